package com.ralvitra.library_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StateBarUtils {

    /**
     * Lets the page draw under a transparent status bar; BaseActivity's view_state_bar then takes
     * the bar's place.
     */
    fun transparencyBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Height of the system status bar in pixels, 0 when the system names none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
