package com.ralvitra.library_base.utils

import android.widget.Toast
import com.ralvitra.library_base.application.BaseApplication

object AToastUtils {
    private var mToast: Toast? = null

    /**
     * Short system toast on the application context; a new message replaces the one showing.
     */
    fun showToast(msg: String) {
        mToast?.cancel()
        mToast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).apply { show() }
    }
}
