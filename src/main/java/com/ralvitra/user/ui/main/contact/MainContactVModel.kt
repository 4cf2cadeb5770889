/*
 * Fetches the contact entry and stores its zandskUrl in mLoadUrl, or an empty string when the
 * response has no data. It then sends INFORM_SUCCEED carrying that string to the fragment.
 */
package com.ralvitra.user.ui.main.contact

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.network.APPModel

class MainContactVModel : BaseViewModel() {
    var mLoadUrl = ""
    fun httpGetContact() {
        APPModel.httpGetContact().observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<AHomeItemEntity>>() {
            override fun onNext(entity: BaseTEntity<AHomeItemEntity>) {
                // Stored before informing, so the fragment's onResume check sees it.
                mLoadUrl = entity.data?.zandskUrl ?: ""
                toInform(INFORM_SUCCEED, mLoadUrl)
            }
        })
    }
}
