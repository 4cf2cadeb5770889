/*
 * Validates and sends one edited profile field. The fragment fills type, mHint and mEdieValue
 * before the user saves. httpPutUserInfo merges the new value into a copy of the logged-in user's
 * profile and signals INFORM_SUCCEED when the PUT succeeds.
 */
package com.ralvitra.user.ui.main.more.setting.edit

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.checkEmail
import com.ralvitra.user.network.APPModel

class SettingEditVModel : BaseViewModel() {
    var type: String = ""
    var mHint = ""
    var mEdieValue = ""

    fun httpPutUserInfo(){
        when(type){
            "email" -> {
                if (!checkEmail(mEdieValue)){
                    AToastUtils.showToast("The email format is incorrect")
                    return
                }
            }
        }
        // An empty value is dropped silently, except for serial, which may be cleared.
        if (TextUtils.isEmpty(mEdieValue) && type != "serial") return
        val map = getUserHashMap()
        map[type] = mEdieValue
        APPModel.httpPutUserInfo(map)
            .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>(this) {
                override fun onNext(entity: BaseTEntity<Any>) {
                    toInform(INFORM_SUCCEED)
                }
            })
    }

    /**
     * Same kind of snapshot as in the settings view model, but this one includes installationDate
     * and has no purchaseLocation entry; with no logged-in user it is empty.
     */
    private fun getUserHashMap(): HashMap<String, Any>{
        val map: HashMap<String, Any> = HashMap()
        val user = LoginManager.mUserReal.value
        if (user != null){
            map["country"] = user.country ?: ""
            map["email"] = user.email ?: ""
            if (user.poolSize != null) map["poolSize"] = user.poolSize ?: ""
            if (user.poolType != null) map["poolType"] = user.poolType ?: ""
            map["postCode"] = user.postCode ?: ""
            map["serial"] = user.serial ?: ""
            map["userName"] = user.userName ?: ""
            map["installationDate"] = user.installationDate ?: ""
        }
        return map
    }
}
