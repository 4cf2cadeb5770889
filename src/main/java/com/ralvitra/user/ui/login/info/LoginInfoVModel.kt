/*
 * Holds the entered name and email, and check returns true only when both are non-empty and
 * checkEmail accepts the email.
 */
package com.ralvitra.user.ui.login.info

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.utils.checkEmail

class LoginInfoVModel : BaseViewModel() {
    var mEditName = ""
    var mEditEmail = ""

    fun check(): Boolean {
        return !TextUtils.isEmpty(mEditName) &&
                !TextUtils.isEmpty(mEditEmail) &&
                checkEmail(mEditEmail)
    }
}
