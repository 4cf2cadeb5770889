package com.ralvitra.library_base.utils

import android.os.Handler
import android.os.Looper

/**
 * 倒计时: counts down on the main thread. Starting again or close() stops the running count.
 */
class TimedTaskUtils {

    private val mHandler = Handler(Looper.getMainLooper())
    private var mTask: Runnable? = null

    /**
     * Every period ms the count drops by one and back receives what is left, so count 60 gives
     * 59, 58 ... 0, the last one 60 periods after the start.
     */
    fun timeCountDownRun(period: Long, count: Int, back: (Int) -> Unit) {
        close()
        var remain = count
        val task = object : Runnable {
            override fun run() {
                remain--
                back(remain)
                if (remain > 0) mHandler.postDelayed(this, period)
            }
        }
        mTask = task
        mHandler.postDelayed(task, period)
    }

    fun close() {
        mTask?.let { mHandler.removeCallbacks(it) }
        mTask = null
    }
}
