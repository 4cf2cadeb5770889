/*
 * Holds the three flow-type codes that mCurrentType is compared against.
 */
package com.ralvitra.user.ui.login.main

import com.ralvitra.library_base.base.BaseViewModel

class LoginMainVModel : BaseViewModel() {

    companion object {
        const val LOGIN_TYPE_LOGIN = 0
        const val LOGIN_TYPE_FORGET = 1
        const val LOGIN_TYPE_REGISTER = 2
    }

}
