/*
 * Provides an abstract fragment that connects a RecyclerView, an optional SwipeRefreshLayout and a
 * BaseRecycleVModel into a paged list. Setup runs in onInitViews, which configures the list and
 * the pull-to-refresh listener, and the first load starts from lazyLoadData. Results come back
 * through onVModelInform: list and load-more data go to onLoadOver, which attaches the head and
 * footer and fills the adapter. Load-state values update the footer and loadState. The scroll
 * listener reads that same loadState to decide whether reaching the bottom may ask the view model
 * for another page.
 */
package com.ralvitra.library_base.base.recycle

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.LazyFragment
import com.ralvitra.library_base.canstant.INFORM_LOAD_LIST
import com.ralvitra.library_base.canstant.INFORM_LOAD_MORE
import com.ralvitra.library_base.canstant.INFORM_LOAD_STATE
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.utils.APPAnimationUtils
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.library_base.utils.inflaterUIView
import com.ralvitra.library_base.utils.isUIVisibility

/**
 * description : 基类RecycleFragment 封装基类列表的过程
 *
 * 默认继承绑定fragment 根据情况修改
 */

abstract class BaseRecycleFragment<VM : BaseRecycleVModel, BD : ViewDataBinding, E> : LazyFragment<VM, BD>() {

    /**
     * Created once through createAdapter on first access of adapter, then reused for the
     * fragment's lifetime.
     */
    private var mAdapter: BindingRecycleAdapter<E>? = null
    private var mHeadView: View? = null
    private var mFooterView: View? = null
    /**
     * Stays -1 until the first INFORM_LOAD_STATE arrives; while it equals 2 the scroll listener
     * stops requesting more pages.
     */
    var loadState = -1

    val adapter: BindingRecycleAdapter<E>
        get() {
            if (mAdapter == null) {
                mAdapter = createAdapter()
            }
            return mAdapter as BindingRecycleAdapter<E>
        }

    /**
     * Builds a new manager on every read, so initRecycle reads it once and the RecyclerView keeps
     * that instance; the grid variant uses rowItemCount columns and the adapter.
     */
    open val layoutManager: LinearLayoutManager
        get() {
            val layoutManager: LinearLayoutManager
            if (isLinearManager) {
                layoutManager = LinearLayoutManager(context)
            } else {
                layoutManager = createGridLayoutManager(requireContext(), rowItemCount, adapter)
            }
            return layoutManager
        }

    /**
     * When createHeadView returns null, nothing is cached and createHeadView is called again on
     * the next read.
     */
    val headView: View?
        get() {
            if (mHeadView == null) {
                mHeadView = createHeadView()
            }
            return mHeadView
        }

    /**
     * Same lazy caching as headView; with the default footer it stays null whenever load more is
     * off.
     */
    open val footerView: View?
        get() {
            if (mFooterView == null) {
                mFooterView = createFooterView()
            }
            return mFooterView
        }

    /*==================================================填充表格Adapter==========================================*/
    /**
     * 创建adapter  填充表格的adapter   根据情况使用
     *
     * @return 需要添加的adapter
     */
    abstract fun createAdapter(): BindingRecycleAdapter<E>

    /*==================================================默认空布局==========================================*/
    /**
     * 默认空布局   填充空列表布局的默认界面  会在请求成功之后 建议默认状态 visiabele== gone
     *
     * @return 空布局  只不过会在请求成功之后 判断 adapter的size 来确定是否显示
     */
    open val emptyView: View?
        get() = null

    /*===================================================加载完成列表是否使用动画显示============================================================*/
    open val isUseAnimation: Boolean
        get() = true

    /*==================================================是否马上加载 ===============================*/
    open val isImmediatelyLoad: Boolean
        get() = true

    /*===================================================是否设置linearManager============================================================*/
    open val isLinearManager: Boolean
        get() = true

    /*===============================================是否使用加载更多 ==========================================*/
    open val isUesLoadMore: Boolean
        get() = true

    /*============================================是否适配列表参数==============*/
    /**
     * grid布局 一行几个   与isLinearManager配合使用
     *
     * @return 列数
     */
    open val rowItemCount: Int
        get() = 2

    /*==================================================创建head view============================================================*/
    open fun createHeadView(): View? {
        return null
    }

    /*==================================================创建footer============================================================*/
    open fun createFooterView(): View? {
        // Inflates the shared footer layout whose progress bar and state text onVModelInform later
        // updates.
        return if (isUesLoadMore) inflaterUIView(requireContext(), R.layout.layout_recycle_footer) else null
    }

    override fun onInitViews() {
        super.onInitViews()
        initRecycle()
        // Pull-to-refresh is optional; without a SwipeRefreshLayout only lazy loading and explicit
        // calls start a reload.
        if (getSwipeRefresh() != null) {
            getSwipeRefresh()!!.setOnRefreshListener {
                initRefresh()
            }
        }
    }

    override fun lazyLoadData() {
        // Runs the first load when the lazy fragment decides to load data, unless a subclass turns
        // off immediate loading.
        if (isImmediatelyLoad) initRefresh(true)
    }

    abstract fun getRecycleView(): RecyclerView

    abstract fun getSwipeRefresh(): SwipeRefreshLayout?

    /*==================================================初始化列表============================================================*/
    private fun initRecycle() {
        if (isUesLoadMore) {
            getRecycleView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checks only when scrolling stops. For example, with 20 items in the attached
                    // adapter and last visible position 19, the bottom counts as reached.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val allItemCount = recyclerView.adapter!!.itemCount
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val childCount = recyclerView.childCount
                        // The non-zero listSize check keeps an empty list from requesting a second
                        // page.
                        if (lastVisibleItemPosition == allItemCount - 1 && childCount > 0 && adapter.listSize != 0) {
                            // This calls the view model directly, so unlike loadMore() it does not
                            // show the swipe spinner.
                            if (loadState != 2) {
                                mViewModel.loadMore()
                            }
                        }
                    }
                }
            })
        }
        // Assigns the layout manager before the adapter so the list has a manager when items are
        // first bound.
        getRecycleView().layoutManager = layoutManager
        getRecycleView().adapter = adapter
        if (isUseAnimation) {
            // Attaches the fall-down layout animation here; onLoadOver replays it with
            // startLayoutAnimation.
            getRecycleView().layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        }
    }

    /*==================================================列表刷新============================================================*/
    protected fun initRefresh(isDelayed: Boolean = false) {
        // Shows the refresh spinner first; refreshProgressStateList hides it again when loading
        // ends.
        getSwipeRefresh()?.isRefreshing=true
        if (isDelayed)
            mViewModel.initRefresh()
        else
            mViewModel.initRefresh()
    }

    protected fun refreshList() {
        getSwipeRefresh()?.isRefreshing=true
        mViewModel.refreshList()
    }

    protected fun loadMore() {
        getSwipeRefresh()?.isRefreshing=true
        mViewModel.loadMore()
    }

    /*================================================读取结束回调===================================================*/
    override fun refreshProgressStateList(isLoadState: Boolean) {
        super.refreshProgressStateList(isLoadState)
        // Only the end of loading clears the spinner; a start state leaves it as it is.
        if (!isLoadState) {
            getSwipeRefresh()?.isRefreshing=false
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when (entity.key) {
            INFORM_LOAD_LIST -> onLoadOver(entity.value)
            INFORM_LOAD_MORE -> onLoadOver(entity.value, true)
            INFORM_LOAD_STATE -> {
                // Stored before the load-more check so the scroll listener always sees the newest
                // state.
                loadState = entity.value as Int
                if (!isUesLoadMore) return
                val view = footerView
                if (view != null) {
                    val progressBar = view.findViewById<ProgressBar>(R.id.footer_bar_load)
                    val tv = view.findViewById<TextView>(R.id.footer_tv_state)
                    // Hides the footer while the list is empty, so a blank list never shows a
                    // loading or end message.
                    view.visibility = isUIVisibility(adapter.listSize != 0)
                    // The progress bar shows only for state 0, which is loading.
                    progressBar.visibility = isUIVisibility(entity.value == 0)
                    when (entity.value) {
                        0 -> tv.text = getString(R.string.recycle_load)
                        1 -> tv.text = getString(R.string.recycle_end)
                        // This text is set 200 ms later, unless a newer state came or the
                        // fragment left in the meantime.
                        2 -> view.postDelayed({ if (loadState == 2 && isAdded) tv.text = getString(R.string.recycle_over) }, 200)
                        else -> tv.text = getString(R.string.recycle_error)
                    }
                }
            }
        }
    }

    /**
     * Called for INFORM_LOAD_LIST with isMore false and for INFORM_LOAD_MORE with isMore true;
     * value must be a list of E.
     */
    open fun onLoadOver(value: Any, isMore: Boolean = false) {
        // The adapter flags keep the head and footer from being added more than once across
        // repeated loads.
        if (!adapter.isHasHeadView && headView != null) {
            adapter.addHead(headView!!)
        }
        if (!adapter.isHasFooterView && footerView != null) {
            adapter.addFooter(footerView!!)
        }
        // Captured before the refresh so the code below can tell whether the list was empty before
        // this update.
        val oldSize = adapter.listSize
        // Passes the new data and isMore on to the adapter, which decides how the rows change.
        adapter.refreshList(value as MutableList<out E>?, isMore)
        // Animates only when the list was empty before this update, for example the first page.
        // With load more on, the layout animation replays; otherwise the list fades in.
        if (isUseAnimation && oldSize == 0) {
            if (oldSize == 0 || isMore) {
                if (isUesLoadMore)
                    getRecycleView().startLayoutAnimation()
                else
                    APPAnimationUtils.animationAlpha(getRecycleView(), true)
            } else {
                LogUtils.printLogDefault("Refresh")
            }
        }
        //设置默认空列表布局
        if (emptyView != null) {
            // Re-evaluated after every load, so the empty view appears when the adapter ends with
            // zero items and hides once rows exist.
            emptyView?.visibility = isUIVisibility(adapter.listSize == 0)
        }
    }
}
