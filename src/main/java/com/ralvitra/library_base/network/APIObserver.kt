/*
 * Base RxJava observer for HTTP calls: each value goes to the subclass's onNextResult, and errors
 * are shown as a toast. onFinish runs after each value and after an error. onComplete only logs,
 * so a stream that completes without a value never reaches onFinish. Subclasses must implement
 * onNextResult and may override onFinish.
 */
package com.ralvitra.library_base.network

import com.google.gson.Gson
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.LogUtils
import io.reactivex.Observer
import retrofit2.HttpException

/**
 * APIObserver
 * http接口监听：带异常回调
 */
abstract class APIObserver<T : Any> : Observer<T> {

    private var isErrorDispose: Boolean = false

    override fun onComplete() {
        LogUtils.printLogDefault("TAG-Retrofit", "onComplete")
    }

    /**
     * The subclass handles the value first, then onFinish runs, once per emitted item.
     */
    override fun onNext(t: T) {
        onNextResult(t)
        onFinish()
    }

    /**
     * The toast text comes from getErrorBodyMessage, and onFinish then runs just as it does after
     * a value.
     */
    override fun onError(e: Throwable) {
        AToastUtils.showToast(getErrorBodyMessage(e))
        onFinish()
    }

    /**
     * For an HttpException, the error body is parsed as a BaseTEntity and its message is used, or
     * "" when that message is null. Any other exception, or a body that fails to parse, yields
     * "Network Error".
     */
    private fun getErrorBodyMessage(e: Throwable): String {
        return when (e) {
            is HttpException -> try {
                Gson().fromJson(e.response()?.errorBody()?.string(), BaseTEntity::class.java).message
                    ?: ""
            } catch (e: Exception) {
                "Network Error"
            }
            else -> "Network Error"
        }
    }

    open fun onFinish() {
        LogUtils.printLogDefault("TAG-Retrofit", "onFinish")
    }

    abstract fun onNextResult(entity: T)
}
