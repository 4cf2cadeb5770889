/*
 * Holds the typed password and reports whether checkPassword accepts it for enabling Next.
 */
package com.ralvitra.user.ui.login.password

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.utils.checkPassword

class LoginPasswordVModel : BaseViewModel() {

    var mEditPassword = ""

    fun check(): Boolean { // 检查密码
        return checkPassword(mEditPassword)
    }
}
