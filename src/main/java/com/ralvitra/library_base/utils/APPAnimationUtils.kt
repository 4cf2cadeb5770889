/*
 * Fades a view in or out over 300 ms and sets its visibility at once: VISIBLE before a fade from
 * alpha 0 to 1, GONE as a fade from 1 to 0 starts.
 */
package com.ralvitra.library_base.utils

import android.view.View
import android.view.animation.AlphaAnimation

object APPAnimationUtils {

    fun animationAlpha(view: View, visibility: Boolean) {
        val animationAlpha: AlphaAnimation = if(visibility){
            view.visibility = View.VISIBLE
            AlphaAnimation(0f, 1f)
        }else{
            val alphaAnimation = AlphaAnimation(1.0f, 0f)
            view.visibility = View.GONE
            alphaAnimation
        }

        animationAlpha.duration = 300
        view.animation = animationAlpha
        animationAlpha.start()
    }
}
