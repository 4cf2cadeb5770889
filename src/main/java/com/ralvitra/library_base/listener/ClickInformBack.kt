package com.ralvitra.library_base.listener

import android.view.View
import com.ralvitra.library_base.canstant.CLICK_TIME

/**
 * Click listener of the layouts' click variable. The bindings call onClick; a click within
 * CLICK_TIME ms of the previous accepted one is dropped, the others reach onValidClick.
 */
interface ClickInformBack : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ClickTime.last >= CLICK_TIME) {
            ClickTime.last = now
            onValidClick(v)
        }
    }

    fun onValidClick(v: View)

    //上次有效点击的时间（全局，防止连续点击打开两次页面）
    object ClickTime {
        var last = 0L
    }
}
