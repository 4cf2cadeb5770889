/*
 * Data binding attribute adapters for views: drawable resources and Glide-loaded URLs for images,
 * visibility with optional 300 ms fades, and formatted double text.
 */
package com.ralvitra.library_base.adapter

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ralvitra.library_base.canstant.BindingConstant
import com.ralvitra.library_base.utils.AMathUtils

@BindingAdapter("imageDrawID")
fun bindingImageDraw(imageView: ImageView, id: Int){
    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, id))
}

@BindingAdapter("loadImageUrl")
fun bindingImageUrl(imageView: ImageView, url: String?){
    // A null URL is passed to Glide as an empty string.
    Glide.with(imageView
        .context).load(url ?: "").into(imageView)

}
/**
 * Both attributes must be set on the view for this adapter to apply. Showing sets VISIBLE before
 * attaching a fade-in for ALL or START. Hiding attaches a fade-out for ALL or END before setting
 * GONE. Any other type changes visibility with no animation.
 */
@BindingAdapter("bindVisibility","bindAnimationType")
fun bindVisibility(view: View, visibility: Boolean, animationType: Int){
    if (visibility){
        view.visibility = View.VISIBLE
        when(animationType){
            BindingConstant.TYPE_ANIMATION_ALL, BindingConstant.TYPE_ANIMATION_START -> {
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                view.animation = animation
            }
        }
    } else{
        when(animationType){
            BindingConstant.TYPE_ANIMATION_ALL, BindingConstant.TYPE_ANIMATION_END -> {
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 300
                view.animation = animation
            }
        }
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindDouble")
fun bindTextDouble(view: TextView, d: Double){
    view.text ="" + AMathUtils.formatDouble(d)
}
