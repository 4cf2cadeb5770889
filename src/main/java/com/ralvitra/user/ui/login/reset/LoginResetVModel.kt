/*
 * Holds the new and confirmation passwords typed on the reset screen and runs the reset request.
 * check() gates the confirm button on format alone, while httpResetPassword enforces matching and
 * letter-digit rules, sends a salted MD5 of the password, and on success logs in with the plain
 * password.
 */
package com.ralvitra.user.ui.login.reset

import android.text.TextUtils

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.checkPassword
import com.ralvitra.library_base.utils.isLetterDigit
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.vm.moreHttpLogin

class LoginResetVModel : BaseViewModel() {

    var mNewPassword = ""
    var mConfirmPassword = ""

    fun check(): Boolean {
        if (TextUtils.isEmpty(mNewPassword) || !checkPassword(mNewPassword)) {
            return false
        }
        if (TextUtils.isEmpty(mConfirmPassword)) {
            return false
        }
        return true
    }

    fun httpResetPassword(mobile: String, code: String, password: String, phoneCode: String) {
        // This compares the stored fields rather than the password argument, which the fragment
        // passes as mNewPassword.
        if (mNewPassword != mConfirmPassword) {
            AToastUtils.showToast("The two passwords do not match")
            return
        }
        // Each failed rule shows a toast and returns before any request is made.
        if (!isLetterDigit(password)) {
            AToastUtils.showToast("Password must contain numbers and alphabet")
            return
        }
        val params = HashMap<String, Any>().apply {
            put("phone", mobile)
            put("code", code)
            // Only the salted hash is sent here, while the login that follows gets the plain
            // password.
            put("password", MD5Util2.getMD5WithSalt(password))
            put("areaCode", phoneCode)
        }
        APPModel.httpForgetPassword(params)
            .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity>>(this) {
                override fun onNext(entity: BaseTEntity<UserInfoEntity>) {
                    // The response entity is ignored, and a successful reset leads straight into
                    // logging in with the same credentials.
                    httpLogin(mobile, password, phoneCode)
                }
            })
    }

    fun httpLogin(mobile: String, password: String, phoneCode: String) {
        moreHttpLogin(mobile, password, phoneCode)
    }

}
