package com.ralvitra.library_base.utils

import android.content.Context
import com.ralvitra.library_base.application.BaseApplication

object DensityUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(dpValue: Float): Int = dip2px(BaseApplication.instance, dpValue)

    fun dip2px(context: Context = BaseApplication.instance, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density //获取各密度因子：设备像素比
        // Adding 0.5 rounds to nearest for positive values: 10dp at density 2.75 is 27.5, giving
        // 28.
        return (dpValue * scale + 0.5f).toInt() //原数值 * 设备像素比 + 0.5 实现四舍五入
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font scale, so sp results differ from dp.
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 从 sp 的单位 转成为 px(像素)
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }
}
