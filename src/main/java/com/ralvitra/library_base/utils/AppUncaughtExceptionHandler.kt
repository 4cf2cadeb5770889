package com.ralvitra.library_base.utils

import android.content.Context
import android.util.Log

/**
 * 程序异常捕获: logs an uncaught exception with the thread it happened on, then hands it to the
 * handler that was installed before (which ends the process as usual).
 */
class AppUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e(LogUtils.LOG_TAG, "Uncaught exception in ${t.name}", e)
        mDefaultHandler?.uncaughtException(t, e)
    }
}
