package com.ralvitra.library_base.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

/**
 * Inflates a layout without a parent.
 */
fun inflaterUIView(context: Context, layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, null, false)

fun isUIVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE

/**
 * A rectangle of one colour with all corners rounded by radius (px).
 */
fun createGradientDrawable(color: Int, radius: Float): GradientDrawable =
    GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }

/**
 * A left-to-right gradient of colors with all corners rounded by radius (px).
 */
fun createGradientDrawable(colors: IntArray, radius: Float): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
        cornerRadius = radius
    }

/**
 * A left-to-right gradient of colors; radii holds x/y pairs clockwise from the top-left corner.
 */
fun createGradientRadiusDrawable(colors: IntArray, radii: FloatArray): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
        cornerRadii = radii
    }
