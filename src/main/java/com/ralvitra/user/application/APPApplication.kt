/*
 * Application class that sets the global instance at startup, tracks activities, registers itself
 * as the login handler and starts fetching a Firebase token. The token is cached in
 * aFirebaseToken, and toGetFirebaseToken either returns it at once or starts a refresh and parks
 * one callback in mFirebaseTokenBack. The refresh listeners report to that callback, with an empty
 * string on failure, and then clear it. refreshFirebaseToken takes a new token from outside and,
 * when a login model is set, pushes it through the current activity's view model.
 */
package com.ralvitra.user.application

import com.google.android.gms.tasks.OnCompleteListener
import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.manager.LoginManager.LoginInterface
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.dao.NakedRoomDatabase
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.vm.httpBindingVisitorPush
import com.ralvitra.user.ui.vm.httpPutFirebaseToken
import com.ralvitra.user.ui.vm.isTokenChange
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class APPApplication : BaseApplication(), LoginInterface {
    /**
     * The Room database is built on first access, not during onCreate.
     */
    val database: NakedRoomDatabase by lazy { NakedRoomDatabase.getDatabase(this) }

    val mAppLifecycle: ActivityLifecycleListener = ActivityLifecycleListener()

    private var aFirebaseToken = ""

    // Callback waiting for the result of a pending token refresh
    private var mFirebaseTokenBack: ((token: String) -> Unit)? = null

    companion object {
        private var mInstance: APPApplication? = null
        val instance get() = mInstance!!
        private var isGetTokenError = false
    }

    override fun onCreate() {
        super.onCreate()
        // instance throws until this runs, so nothing may call it before the application is
        // created.
        mInstance = this
        registerActivityLifecycleCallbacks(mAppLifecycle)
        LoginManager.bindLoginInterface(this)
        refreshFirebase()
    }

    /**
     * The branches run in a coroutine on the main scope. Only one callback can wait at a time, so
     * a second call before the first refresh finishes replaces the earlier callback.
     */
    fun toGetFirebaseToken(back: ((token: String) -> Unit)) {
        MainScope().launch {
            when {
                aFirebaseToken.isNotEmpty() -> back(aFirebaseToken)
                // The flag is cleared right after starting the retry. The task listeners run
                // later, so setting the callback after refreshFirebase still lets the result reach
                // it.
                isGetTokenError -> {
                    refreshFirebase()
                    isGetTokenError = false
                    mFirebaseTokenBack = back
                }
                else -> {
                    refreshFirebase()
                    mFirebaseTokenBack = back
                }
            }
        }
    }

    private fun refreshFirebase() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // Marking the error makes the next toGetFirebaseToken call start a new
                        // refresh.
                        isGetTokenError = true
                        mFirebaseTokenBack?.invoke("")
                        LogUtils.printLogDefault("Firebase", task.exception.toString())
                        mFirebaseTokenBack = null
                        return@OnCompleteListener
                    }
                    // An empty token counts as an error, so a later request tries again instead of
                    // returning the empty cache.
                    aFirebaseToken = task.result?.token ?: ""
                    isGetTokenError = aFirebaseToken.isEmpty()

                    mFirebaseTokenBack?.invoke(aFirebaseToken)
                    mFirebaseTokenBack = null
                })
            .addOnFailureListener { e ->
                isGetTokenError = true
                mFirebaseTokenBack?.invoke("")
                AToastUtils.showToast("Firebase : ${e.message}")
            }
            .addOnCanceledListener {
                isGetTokenError = true
                mFirebaseTokenBack?.invoke("")
            }
    }

    /**
     * If there is no current activity, the token is only stored and flagged as changed. Otherwise,
     * a logged-in user puts it to the server and a visitor binds it for push.
     */
    fun refreshFirebaseToken(token: String) {
        aFirebaseToken = token
        isTokenChange = true
        ActivityControlManger.getCurrentActivity()?.also { activity ->
            if (aLoginModel != LOGIN_MODEL_NOT)
                when {
                    LoginManager.isLogin() ->
                        activity.getMAViewModel().httpPutFirebaseToken()
                    else ->
                        activity.getMAViewModel().httpBindingVisitorPush()
                }
        }
    }

    /**
     * Login sign-out is routed here through LoginManager.bindLoginInterface and restarts at the
     * login screen.
     */
    override fun toLoginOut() {
        LoginMainActivity.toRestartActivity(this)
    }
}
