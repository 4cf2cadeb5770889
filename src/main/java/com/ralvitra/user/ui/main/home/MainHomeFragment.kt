/*
 * Lists help entries in a searchable RecyclerView. The view model loads the list on start and on
 * swipe-to-refresh, and text edits trigger a delayed local filter. Every INFORM_SUCCEED refills
 * the adapter and toggles the empty label. Tapping an item requests its details, which come back
 * as INFORM_NEXT and open a web page with the entry's URL and title. A touch on the overlay view
 * hides the keyboard and clears search focus. When the activity was started with isRegister true,
 * a NakedVideoDialog is shown.
 */
package com.ralvitra.user.ui.main.home

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.canstant.INFORM_NEXT
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentMainHomeBinding
import com.ralvitra.user.dialog.NakedVideoDialog
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.ui.more.AWebFragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainHomeFragment : BaseFragment<MainHomeVModel, FragmentMainHomeBinding>(), View.OnTouchListener {
    /**
     * Read once from the hosting activity's intent; false when the intent or the extra is absent.
     */
    private val isRegister by lazy {
        requireActivity().intent?.getBooleanExtra("isRegister", false) == true
    }
    /**
     * Keeps the dialog from being shown again if onInitViews runs more than once on this instance.
     */
    private var isShowNakedVideoDialog = false
    private val mAdapter by lazy {
        BindingRecycleAdapter<AHomeItemEntity>(BR.itemHomeEntity, R.layout.item_home).apply {
            setBindHolder { itemView, i, entity ->
                itemView.layoutParams.let {
                    if (it is RecyclerView.LayoutParams) {
                        // Only the last row gets a 20dp bottom margin, and the others are reset to
                        // 0 because recycled views keep old params. With listSize 5, position 4
                        // gets the margin and positions 0 to 3 get 0.
                        if (i == listSize - 1) {
                            it.bottomMargin = DensityUtil.dip2px(dpValue = 20f)
                        } else {
                            it.bottomMargin = 0
                        }
                    }
                }
                itemView.setOnClickListener {
                    // Only the id is sent; the navigation happens later in onVModelInform, once
                    // the details arrive.
                    mViewModel.httpGetHelpDetails(entity.helpId)
                }
            }
        }
    }

    override fun getMViewModel(): MainHomeVModel =
        ViewModelProvider(this).get(MainHomeVModel::class.java)

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.model = mViewModel
        mViewBinding.recycleHome.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleHome.adapter = mAdapter
        mViewBinding.viewTouch.setOnTouchListener(this)
        mViewBinding.edSearch.addTextChangedListener(object : ChangeTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                toPutJob("watcher") {
                    lifecycleScope.launch {
                        // The search refresh runs only after TEXT_WATCHER_DELAY has passed since
                        // this edit.
                        delay(TEXT_WATCHER_DELAY)
                        MainScope().launch {
                            mViewModel.refreshSearch()
                        }
                    }
                }
            }
        })
        // The first load passes false, selecting LOAD_TYPE_COMMON; swipe refresh passes true,
        // selecting LOAD_TYPE_LIST.
        mViewModel.httpHelpList()
        mViewBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.httpHelpList(true)
        }

        if (isRegister && !isShowNakedVideoDialog) {
            NakedVideoDialog().show(childFragmentManager, "")
            isShowNakedVideoDialog = true
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when (entity.key) {
            INFORM_SUCCEED -> {
                // A null mShowDataList leaves the adapter's current rows in place, and the empty
                // label then reflects those old rows.
                mViewModel.mShowDataList?.let {
                    mAdapter.refreshList(it)
                }
                // The empty label follows the adapter's size, so a search with no matches also
                // shows it.
                if (mAdapter.listSize == 0) {
                    mViewBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mViewBinding.tvEmpty.visibility = View.GONE
                }
            }
            INFORM_NEXT -> {
                (entity.value as? AHomeItemEntity)?.let {
                    // The details response supplies the URL and title for the web screen.
                    AWebFragment.launch(requireContext(), it.zandskUrl, it.title)
                }
            }
        }
    }

    override fun getMLayoutID(): Int =
        R.layout.fragment_main_home

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN hides the keyboard; returning false leaves the event unconsumed.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ((requireActivity() as? BaseActivity<*, *>)?.toInputExit())
            mViewBinding.edSearch.clearFocus()
        }
        return false
    }

    override fun refreshProgressStateList(isLoadState: Boolean) {
        // Mirrors the list loading state onto the swipe-refresh spinner.
        mViewBinding.swipeRefresh.isRefreshing = isLoadState
    }
}
