/*
 * Holds the help list for the home screen. httpHelpList stores the latest response in
 * mNetDataList. refreshSearch derives mShowDataList from it by a case-insensitive title match on
 * mSearchText, then sends INFORM_SUCCEED. httpGetHelpDetails fetches one entry and passes it on
 * with INFORM_NEXT.
 */
package com.ralvitra.user.ui.main.home

import android.text.TextUtils

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_NEXT
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.canstant.LOAD_TYPE_COMMON
import com.ralvitra.library_base.canstant.LOAD_TYPE_LIST
import com.ralvitra.library_base.entity.BaseListEntity
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.network.APPModel

import java.util.ArrayList
import java.util.Locale

class MainHomeVModel : BaseViewModel() {
    var mShowDataList: List<AHomeItemEntity>? = null
    /**
     * Tag of the latest httpHelpList call. Two calls in the same millisecond get equal tags, so
     * both of their responses are accepted.
     */
    var newTime = 0L
    var mSearchText = ""
        set(value) {
            field = value
        }
    private var mNetDataList: List<AHomeItemEntity>? = null
    fun refreshSearch() {
        // An empty query shows the full network list, which is null until a response arrives.
        if (TextUtils.isEmpty(mSearchText)) {
            mShowDataList = mNetDataList
        } else {
            val tempList=ArrayList<AHomeItemEntity>()
            mNetDataList?.forEach { it ->
                if (it.title.toLowerCase(Locale.US).contains(mSearchText.toLowerCase(Locale.US))) {
                    tempList.add(it)
                }
            }
            mShowDataList = tempList
        }
        toInform(INFORM_SUCCEED)
    }

    fun httpHelpList(isListLoad: Boolean = false) {
        val time = System.currentTimeMillis()
        newTime = time
        APPModel.httpHelpList("").observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<BaseListEntity<AHomeItemEntity>>>(
            this@MainHomeVModel, if (isListLoad) LOAD_TYPE_LIST else LOAD_TYPE_COMMON) {
            override fun onNext(entity: BaseTEntity<BaseListEntity<AHomeItemEntity>>) {
                // Ignore responses from requests superseded by a newer one
                if (newTime == time) {
                    // Null data clears the stored list, so refreshSearch then shows null or an
                    // empty filter result.
                    mNetDataList = entity.data?.list
                    refreshSearch()
                }
            }
        })
    }

    fun httpGetHelpDetails(helpId: String) {
        APPModel.httpGetHelpDetails(helpId).observe(mLifecycle,
            object : LiveAPIObserver<BaseTEntity<AHomeItemEntity>>(this@MainHomeVModel) {
                override fun onNext(entity: BaseTEntity<AHomeItemEntity>) {
                    // No INFORM_NEXT is sent when the response carries no data.
                    entity.data?.let {
                        toInform(INFORM_NEXT, it)
                    }
                }
            })
    }
}
