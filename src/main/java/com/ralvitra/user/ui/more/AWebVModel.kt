/*
 * Requests the push list from the server and writes it to local storage through DaoPushManager.
 * The observer is bound to mLifecycle, so the save only runs while that lifecycle delivers
 * updates.
 */
package com.ralvitra.user.ui.more

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseListEntity
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.user.entity.PushInfoItemEntity
import com.ralvitra.user.manager.DaoPushManager
import com.ralvitra.user.network.APPModel

class AWebVModel : BaseViewModel() {
    fun httpRefreshPushList() {
        APPModel.httpV2GetPushArray().observe(mLifecycle,object :
            LiveAPIObserver<BaseTEntity<BaseListEntity<PushInfoItemEntity>>>() {
            override fun onNext(entity: BaseTEntity<BaseListEntity<PushInfoItemEntity>>) {
                // If either the data or the list is null, nothing is saved and the stored list
                // stays as it was.
                entity.data?.list?.let {
                    DaoPushManager.daoSavePushArray(it)
                }
            }
        })
    }
}
