/*
 * Consumes a BaseTEntity from LiveData and routes it by its code. Building the observer turns the
 * loading state on under "key,loadType", and onReceive turns it off when a value arrives. Success
 * codes reach onNext. Token-failure codes trigger a logout. Other codes go to onError or onNext
 * depending on isOnlySucceedNext. onFinish runs after every value.
 */
package com.ralvitra.library_base.network

import androidx.lifecycle.Observer
import com.ralvitra.library_base.canstant.CODE_SUCCEED
import com.ralvitra.library_base.canstant.CODE_TOKEN_DELETE
import com.ralvitra.library_base.canstant.CODE_TOKEN_ELSE
import com.ralvitra.library_base.canstant.CODE_TOKEN_EXPIRED
import com.ralvitra.library_base.canstant.CODE_TOKEN_EXPIRED_2
import com.ralvitra.library_base.canstant.CODE_TOKEN_FORBIDDEN
import com.ralvitra.library_base.canstant.LOAD_TYPE_COMMON
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.listener.LoadInterface
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.LogUtils

/**
 * LiveAPIObserver
 * Live数据请求监听
 */
abstract class LiveAPIObserver<T : BaseTEntity<*>>(
    private val loadInterface: LoadInterface? = null,
    private val loadType: String = LOAD_TYPE_COMMON,
    val key: String = "HTTP",
    private val isOnlySucceedNext: Boolean = true,
) : Observer<T> {
    private var isToLogin: Boolean = true

    /**
     * The loading indicator is shown as soon as the observer is constructed, before any request
     * result exists.
     */
    init {
        loadInterface?.loadVisibility("$key,$loadType", true)
    }

    /**
     * onReceive runs first so the loading indicator is hidden before any branch below.
     */
    override fun onChanged(t: T) {
        onReceive()
        when (t.code) {
            CODE_SUCCEED -> {
                onNext(t) //处理Entity是返回的code=0直接返回数据
            }

            // This code is treated as data: the entity goes to onNext, and its message is also
            // toasted when it is non-null.
            90003 -> {
                onNext(t)
                t.message?.let { AToastUtils.showToast(it) }
            }

            // 登录失效类的返回码：退出登录
            CODE_TOKEN_ELSE, CODE_TOKEN_DELETE, CODE_TOKEN_EXPIRED,
            CODE_TOKEN_EXPIRED_2, CODE_TOKEN_FORBIDDEN -> {
                // For these codes neither onNext nor onError is called. Only the logout path runs,
                // followed by onFinish.
                LoginManager.toLogout {
                    LoginManager.getLoginInterface()?.toLoginOut()
                }
            }

            else -> {
                // With the default true, a code such as 500 goes to onError. With false, every
                // unmatched code is passed to onNext for the subclass to inspect.
                if (isOnlySucceedNext) {
                    onError(t)  //只处理Entity是返回的code!=0的请求
                } else {
                    onNext(t)
                }
            }
        }
        // This runs for every branch, including logout.
        onFinish()
    }

    abstract fun onNext(entity: T)

    /**
     * The default logs the url, code and aMessage, then toasts aMessage unless isShowError is
     * false.
     */
    open fun onError(entity: T, isShowError: Boolean = true) {
        LogUtils.printLogDefault(
            "LiveAPIObserver",
            "${entity.url} - onError: ${entity.code} - ${entity.aMessage}"
        )
        if (isShowError) AToastUtils.showToast(entity.aMessage)
    }

    open fun onFinish() {
    }

    open fun onReceive() {
        loadInterface?.loadVisibility("$key,$loadType", false)
    }
}
