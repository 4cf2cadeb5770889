/*
 * Builds the rows of the more menu and performs the server side of logout, telling the fragment of
 * success through an inform key rather than a return value.
 */
package com.ralvitra.user.ui.main.more

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.constan.LOGIN_MODEL_OWNER
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.entity.MineEntity
import com.ralvitra.user.network.APPModel

class MainMoreVModel : BaseViewModel() {
    val mItemList = ArrayList<MineEntity>()
    /**
     * The order of the adds is the display order, and each id matches a branch in
     * MainMoreFragment; Settings (id 2) is added only when aLoginModel equals LOGIN_MODEL_OWNER,
     * so other modes see five rows instead of six.
     */
    init {
        mItemList.add(MineEntity(-1, "Register Your Product"))
        mItemList.add(MineEntity(0, "Version Update"))
        mItemList.add(MineEntity(4, "Notifications"))
        if (aLoginModel == LOGIN_MODEL_OWNER) {
            mItemList.add(MineEntity(2, "Settings"))
        }
        mItemList.add(MineEntity(1, "About Us"))
        mItemList.add(MineEntity(3, "Log Out"))
    }

    fun httpLoginOut() {
        // Logout needs the Firebase token first; an empty token ends with a toast and no request,
        // otherwise the token goes to APPModel.httpLoginOut.
        APPApplication.instance.toGetFirebaseToken { firebaseToken ->
            if (TextUtils.isEmpty(firebaseToken)) {
                AToastUtils.showToast("Firebase token acquisition failed")
            } else {
                APPModel.httpLoginOut(firebaseToken).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>(this) {
                    override fun onNext(entity: BaseTEntity<Any>) {
                        // The fragment clears the local session only on this inform, so it happens
                        // only when onNext is reached.
                        toInform("LoginOut")
                    }
                })
            }
        }
    }
}
