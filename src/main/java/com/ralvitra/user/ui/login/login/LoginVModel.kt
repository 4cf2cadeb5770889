/*
 * Holds the login form values bound from the fragment, validates them and starts the login
 * request.
 */
package com.ralvitra.user.ui.login.login

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.utils.checkPhoneNumber
import com.ralvitra.user.ui.vm.moreHttpLogin

class LoginVModel : BaseViewModel() {

    var mEditMobile: String = ""

    var mEditPassword: String = ""

    var mPhoneCode: String = ""

    fun httpLogin() {
        loadVisibility(isLoading = true)
        // Removes spaces before sending, so "412 345" becomes "412345".
        val mobile = mEditMobile.replace(" ", "")
        moreHttpLogin(mobile, mEditPassword, mPhoneCode)
    }

    fun checkLogin(): Boolean {
        // Returns false for an empty password; otherwise checkPhoneNumber decides using the dial
        // code.
        if (TextUtils.isEmpty(mEditPassword)) return false
        return checkPhoneNumber(mEditMobile, mPhoneCode)
    }

}
