/*
 * Adds network actions to any BaseViewModel: password login, push-token upload, update check and
 * technician push binding. Each one observes an APPModel call on the view model's lifecycle.
 * Results go back to the screen through toInform keys, which the screen reads in onVModelInform.
 * Top-level flags (isTokenChange, isHaveCheckForUpdate, haveBindingToken) carry state between
 * calls for the whole process.
 */
package com.ralvitra.user.ui.vm

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.canstant.INFORM_UPDATE
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UpDateEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.constan.haveBindingToken
import com.ralvitra.user.constan.isHaveCheckForUpdate
import com.ralvitra.user.network.APPModel

fun BaseViewModel.moreHttpLogin(mobile: String, password: String, phoneCode: String) {
    // Only the salted MD5 hash is sent to the server; the plain password never reaches APPModel.
    val md5Password = MD5Util2.getMD5WithSalt(password)

    APPApplication.instance.run {
        // Shows the loading view while the push token is fetched and hides it before the login
        // request, which the request needs to send.
        loadVisibility("", true)
        toGetFirebaseToken {
            loadVisibility("", false)
            APPModel.httpLogin(mobile, md5Password, it, phoneCode).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity>>(this@moreHttpLogin) {
                override fun onNext(entity: BaseTEntity<UserInfoEntity>) {
                    // The phone code is saved on any successful response, even when data is null.
                    SPUtils.putSp("PHONE_CODE", phoneCode)
                    // The user info is saved, and INFORM_SUCCEED sent, only when the response
                    // carries data.
                    entity.data?.run {
                        LoginManager.saveUserInfo(this)
                        toInform(INFORM_SUCCEED)
                    }
                }
            })
        }
    }
}

/**
 * When false, httpPutFirebaseToken skips the upload. It is reset to false after a successful
 * upload.
 */
var isTokenChange = false

fun BaseViewModel.httpPutFirebaseToken() {
    APPApplication.instance.toGetFirebaseToken {
        // An empty token never triggers an upload.
        if (TextUtils.isEmpty(it)) return@toGetFirebaseToken
        if (isTokenChange) {
            APPModel.httpPutFirebaseToken(it).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>() {
                override fun onNext(entity: BaseTEntity<Any>) {
                    isTokenChange = false
                }
            })
        }
    }
}

fun BaseViewModel.httpCheckUpdate(isShowTip: Boolean, isCheckNext: Boolean = false) {
    // Both conditions must hold to skip. A call with isCheckNext=false always asks the server
    // again.
    if (isCheckNext&& isHaveCheckForUpdate) return

    APPModel.httpCheckUpdate().observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UpDateEntity>>(this) {
        override fun onNext(entity: BaseTEntity<UpDateEntity>) {
            entity.data?.run {
                toInform(INFORM_UPDATE, this)
                // Set only when update data arrives. A 10005 or failed response leaves it false,
                // so later checks still run.
                isHaveCheckForUpdate = true
            }
        }

        // Errors with any code other than 10005 are always passed on to be shown.
        override fun onError(entity: BaseTEntity<UpDateEntity>, isShowError: Boolean) {
            // code 10005: no update available, only shown when a tip was requested
            super.onError(
                entity, when (entity.code) {
                    10005 -> isShowTip
                    else -> true
                }
            )
        }
    })
}

fun BaseViewModel.httpBindingVisitorPush() {
    // The "FirebaseToken" key ties the show and hide calls to the same loading indicator.
    loadVisibility("FirebaseToken", true)
    APPApplication.instance.run {
        toGetFirebaseToken {
            loadVisibility("FirebaseToken", false)
            // An empty token returns before the request, so "BindVisitor" is never sent and the
            // selection screen stays open.
            if (TextUtils.isEmpty(it)) return@toGetFirebaseToken
            APPModel.httpBindingFirebaseToken(it).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>() {
                override fun onNext(entity: BaseTEntity<Any>) {
                    haveBindingToken = true
                }

                override fun onFinish() {
                    super.onFinish()
                    // Sent from onFinish rather than onNext, so it does not depend on the binding
                    // flag having been set.
                    toInform("BindVisitor")
                }
            })
        }
    }
}
