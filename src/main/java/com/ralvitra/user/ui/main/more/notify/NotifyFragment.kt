/*
 * Shows push notifications in a list, first from locally stored records and then from the server
 * list merged with them. onInitViews makes each row open its pushUrl in AWebFragment and loads the
 * stored records. onLoadOver receives the server list and appends the stored items that the server
 * did not send. It then shows the list or reveals the empty view, and saves the adapter contents
 * back to storage.
 */
package com.ralvitra.user.ui.main.more.notify

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvitra.library_base.base.recycle.BaseRecycleFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.utils.NetworkCallbackImpl
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentRecycleBinding
import com.ralvitra.user.entity.PushInfoItemEntity
import com.ralvitra.user.manager.DaoPushManager
import com.ralvitra.user.ui.more.AWebFragment

class NotifyFragment : BaseRecycleFragment<NotifyVModel, FragmentRecycleBinding, PushInfoItemEntity>() {

    override fun getRecycleView(): RecyclerView = mViewBinding.recycleList

    override fun getSwipeRefresh(): SwipeRefreshLayout = mViewBinding.swipeRefresh

    override fun createAdapter() = BindingRecycleAdapter<PushInfoItemEntity>(BR.item_notify_entity, R.layout.item_notify_list)

    /**
     * The getter runs on every access, so each use resets the text to the empty-notify string.
     */
    override val emptyView get() = mViewBinding.tvEmpty.apply {
        text = getString(R.string.empty_notify)
    }

    override fun getMViewModel() = ViewModelProvider(this@NotifyFragment).get(NotifyVModel::class.java)

    override fun onInitViews() {
        super.onInitViews()

        setToolsBarTitle("Notifications")

        adapter.mListClick = {
            AWebFragment.launch(requireContext(), it.pushUrl, it.title)
        }

        initNotifyData()
    }

    /**
     * Loading starts immediately only when NetworkCallbackImpl.aCurrentNetWork is nonzero.
     */
    override val isImmediatelyLoad: Boolean get() {
        return NetworkCallbackImpl.aCurrentNetWork != 0
    }

    /**
     * Fills the list from stored records before any server data arrives. With nothing stored it
     * only reveals the empty view and leaves loadState as it was.
     */
    private fun initNotifyData() {
        DaoPushManager.daoGetArray {
            if (it.isNotEmpty()) {
                adapter.refreshList(it)
                loadState = 2
            } else {
                emptyView?.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onLoadOver(value: Any, isMore: Boolean) {
        // This is an unchecked cast: value must be an ArrayList of PushInfoItemEntity, and the
        // merge below changes it in place.
        val list = value as ArrayList<PushInfoItemEntity>
        // Merge locally stored push records into the loaded list and persist the result
        DaoPushManager.daoGetArray {
            // Server items come first and stored ones that the server did not send follow.
            list.addAll(it.filter { stored -> list.none { item -> item.pushId == stored.pushId } })

            if (list.isNotEmpty()) {
                adapter.refreshList(list)
                loadState = 2
                emptyView?.apply {
                    visibility = View.GONE
                }
            } else {
                emptyView?.apply {
                    visibility = View.VISIBLE
                }
            }

            // Saves whatever the adapter holds after either branch, so the merged list is what
            // daoGetArray returns on the next load.
            DaoPushManager.daoSavePushArray(adapter.dataList)
        }
    }

    override fun getMLayoutID(): Int {
        return R.layout.fragment_recycle
    }

    /**
     * Load-more stays off, in line with setUsePage(false) in NotifyVModel.
     */
    override val isUesLoadMore: Boolean get() {
        return false
    }

    companion object {
        /**
         * Opens this fragment inside SimpleFragmentActivity.
         */
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(
                context,
                SimpleClazzEntity(
                    NotifyFragment::class.java
                )
            )
        }
    }
}
