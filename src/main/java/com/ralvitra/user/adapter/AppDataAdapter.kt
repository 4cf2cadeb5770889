/*
 * Binding adapter that fills an ImageView from a drawable resource ID, or loads the URL with Glide
 * when that ID is zero.
 */
package com.ralvitra.user.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("homeIconDraw", "homeIconUrl")
fun loadHomeIcon(imageView: ImageView, drawID: Int, url: String) {
    // Zero means no resource, so any non-zero drawID wins and the url is ignored.
    if (drawID != 0) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, drawID))
    } else {
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
