/*
 * RecyclerView whose measured height is capped at 280dp. onMeasure swaps in a smaller AT_MOST
 * height spec only when the parent offers more than the cap, so shorter content can still wrap
 * below the cap.
 */
package com.yc.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ralvitra.library_base.utils.DensityUtil

/**
 * 描述：H-RecycleView 高度限制
 */
class HRestrictionRecycleView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var newHeightSpec = heightSpec
        val height = MeasureSpec.getSize(heightSpec)
        // Converts the 280dp cap to pixels for the current screen density.
        val maxHeight = DensityUtil.dip2px(dpValue = 280f)
        // Example: if the parent offers 400dp, the spec becomes AT_MOST 280dp; an offer of 200dp
        // is passed on unchanged.
        if (height > maxHeight) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
