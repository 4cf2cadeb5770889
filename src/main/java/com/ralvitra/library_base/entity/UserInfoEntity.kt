/*
 * User record that counts as logged in only when its token is non-empty.
 */
package com.ralvitra.library_base.entity

import android.text.TextUtils

data class UserInfoEntity(
    //用户id
    var userId: String,

    //昵称
    var userName: String,

    var flagPass: Any,

    var token: String
){
    val isLogin: Boolean get() = !TextUtils.isEmpty(token)
}
