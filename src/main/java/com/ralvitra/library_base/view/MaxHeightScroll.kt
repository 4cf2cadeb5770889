/*
 * Caps this ScrollView's height at mMaxHeight pixels by rewriting the height MeasureSpec before
 * ScrollView measures itself; the width spec passes through unchanged.
 */
package com.ralvitra.library_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * 限制最大高度的ScrollView
 */
class MaxHeightScroll(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    /**
     * Fixed in code as a raw pixel count; it is not read from attrs and not scaled for screen
     * density.
     */
    private val mMaxHeight: Int = 500
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mode = View.MeasureSpec.getMode(heightMeasureSpec)
        var measHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        if (mode == View.MeasureSpec.EXACTLY) {
            if (measHeight > mMaxHeight) {
                measHeight = mMaxHeight
            }
        }
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            mode = View.MeasureSpec.AT_MOST
            measHeight = mMaxHeight
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            if (measHeight > mMaxHeight) {
                measHeight = mMaxHeight
            }
        }
        // The size is capped; UNSPECIFIED becomes AT_MOST 500px. EXACTLY yields at most 500px, and
        // AT_MOST still lets smaller content shrink.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measHeight, mode))
    }
}
