/*
 * Builds a horizontal row of equal-width text tabs with thin dividers on a rounded background, and
 * highlights the selected tab with a gradient. Callers use the chainable setters, may bind a
 * ViewPager2, then call init, which builds the views from mTabArray and selects tab 0. Selection
 * goes through refreshSelect from two sources: a tab click, which also moves the pager, and the
 * pager's page callback, which only restyles. init resets mPosition, mTextArray and mLineArray,
 * and refreshSelect reads them.
 */
package com.ralvitra.library_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralvitra.library_base.R
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.library_base.utils.createGradientDrawable
import com.ralvitra.library_base.utils.createGradientRadiusDrawable

/**
 * 自定义的Tab
 */
class CustomTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    //全部的Tab
    private var mTabArray: Array<String>? = null

    /**
     * Optional; when null, clicks only restyle the tabs and no page changes.
     */
    private var mPager2: ViewPager2? = null
    //圆角的大小
    private var mRadius = DensityUtil.dip2px(8F).toFloat()

    //颜色
    private var mColors = intArrayOf(Color.parseColor("#06C1B8"), Color.parseColor("#00A29A"))

    //背景的颜色
    private var mBackgroundColor = Color.parseColor("#525459")

    //当前点击的
    private var mPosition = -1
    //文字的颜色
    private var mTextColor = Color.parseColor("#C6C6C6")
    //选中的文字颜色
    private var mTextColorSelect = Color.parseColor("#FFFFFF")
    //所有文字
    private val mTextArray = ArrayList<TextView>()
    //分割线
    private val mLineArray = ArrayList<View>()

    /**
     * 绑定tab
     */
    fun setArrayTabs(array: Array<String>): CustomTabLayout {
        mTabArray = array
        return this@CustomTabLayout
    }

    /**
     * 修改了tab颜色
     */
    fun setColors(colors: IntArray): CustomTabLayout {
        // Takes effect at the next selection change, because refreshSelect rebuilds the selected
        // tab's gradient from mColors each time.
        mColors = colors
        return this@CustomTabLayout
    }

    /**
     * 和全段的viewpager联动
     */
    fun bindingPager2(page2: ViewPager2): CustomTabLayout {
        mPager2 = page2

        // Pager-driven changes pass true, so refreshSelect restyles without setting currentItem
        // back on the pager.
        mPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshSelect(position, true)
            }
        })
        return this@CustomTabLayout
    }

    /**
     * 默认 + 初始化
     */
    @SuppressLint("Recycle")
    fun init() {
        // The background is set even when there are no tabs; the early return below then leaves
        // any existing children untouched.
        background = createGradientDrawable(mBackgroundColor, mRadius)

        if (mTabArray.isNullOrEmpty()) return
        // Reset to -1 so the same-position check does not skip the final refreshSelect(0), even if
        // tab 0 was selected before a rebuild.
        mPosition = -1

        // Clearing both lists and the children lets init be called again to rebuild from a new tab
        // array.
        mLineArray.clear()
        mTextArray.clear()
        removeAllViews()

        mTabArray?.let { array ->
            for (index in array.indices) {
                val textTitle = createTextView(array[index])
                textTitle.setOnClickListener {
                    refreshSelect(index, false)
                }
                // The pressed-state foreground is added only on Android O and later; the theme's
                // selectableItemBackground is resolved to a resource id, then the drawable is read
                // from that id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)

                    val attrs = intArrayOf(R.attr.selectableItemBackground)
                    val typedArray = context.theme.obtainStyledAttributes(typedValue.resourceId, attrs)
                    val backgroundDrawable = typedArray.getDrawable(0)
                    typedArray.recycle()
                    textTitle.foreground = backgroundDrawable
                }

                mTextArray.add(textTitle)
                addView(textTitle)
                // Dividers go only between tabs, so n tabs give n-1 dividers, and divider i sits
                // between tab i and tab i+1.
                if (index != array.size - 1) {
                    val view = createViewLine()
                    addView(view)
                    mLineArray.add(view)
                }
            }
            // isViewPager defaults to false, so a bound pager with items is also moved to page 0.
            refreshSelect(0)
        }
    }

    /**
     * 设置tab显示的东西
     */
    fun setTextPositionStr(str: String, position: Int = 0) {
        // Positions at or beyond the tab count are ignored.
        if (mTextArray.size > position) {
            mTextArray[position].text = str
        }
    }

    /**
     * 添加tab
     */
    private fun createTextView(str: String): TextView {
        val textView = TextView(context)
        // Zero width with weight 1 makes every tab take an equal share of the row width.
        val param = LayoutParams(0, LayoutParams.MATCH_PARENT)
        param.weight = 1F
        textView.textSize = 15F
        textView.gravity = Gravity.CENTER
        textView.setTextColor(mTextColor)
        textView.layoutParams = param
        textView.text = str
        textView.paint.isFakeBoldText = true
        return textView
    }

    /**
     * textView间的分割线
     */
    private fun createViewLine(): View {
        val view = View(context)
        // One pixel wide, inset by DensityUtil.dip2px(10F) at top and bottom.
        val params = LayoutParams(1, LayoutParams.MATCH_PARENT)
        params.topMargin = DensityUtil.dip2px(10F)
        params.bottomMargin = DensityUtil.dip2px(10F)
        view.layoutParams = params
        view.setBackgroundColor(Color.parseColor("#FFFFFF"))
        return view
    }

    /**
     * 点击了tab，更新样式
     */
    private fun refreshSelect(position: Int, isViewPager: Boolean = false) {

        // Selecting the tab that is already selected does nothing.
        if (position == mPosition) return
        if (!isViewPager) {
            //只在viewpager页数范围内切换页面
            val itemCount = mPager2?.adapter?.itemCount ?: 0
            // With no pager, or an index past the adapter's item count, the tab is still restyled
            // but the page stays unchanged.
            if (itemCount > position) {
                mPager2?.currentItem = position
            }
        }
        for (index in mTextArray.indices) {
            val textTitle = mTextArray[index]
            if (position == index) {
                // Only the end tabs get rounded corners: tab 0 has mRadius in the first and last
                // pairs, the last tab in the middle four, so the highlight follows the rounded
                // background. Middle tabs use a square gradient, and a single tab takes the
                // position 0 branch.
                val gradientDrawable: GradientDrawable = if (position == 0) {
                    createGradientRadiusDrawable(
                        mColors,
                        floatArrayOf(mRadius, mRadius, 0f, 0f, 0f, 0f, mRadius, mRadius)
                    )
                } else if (position == mTextArray.size - 1) {
                    createGradientRadiusDrawable(
                        mColors, floatArrayOf(0f, 0f, mRadius, mRadius, mRadius, mRadius, 0f, 0f)
                    )
                } else {
                    createGradientDrawable(
                        mColors, 0f
                    )
                }
                textTitle.background = gradientDrawable
                textTitle.setTextColor(mTextColorSelect)
            } else {
                textTitle.background = null
                textTitle.setTextColor(mTextColor)
            }
        }
        mPosition = position
        //分割线的边框
        for (index in mLineArray.indices) {
            val lineView = mLineArray[index]
            // Both dividers next to the selected tab are hidden. With three tabs and position 1,
            // divider 0 (index + 1 == 1) and divider 1 (index == 1) become invisible; with
            // position 0, only divider 0 does. INVISIBLE keeps their space, so tab widths do not
            // shift.
            if (index == position || index + 1 == position) {
                lineView.visibility = View.INVISIBLE
            } else {
                lineView.visibility = View.VISIBLE
            }
        }
    }
}
