/*
 * Dialog base that pairs a data-binding layout with a view model that the subclass creates.
 * onCreateView builds the view model, inflates the binding and hands the fragment to the view
 * model as its lifecycle owner. onStart then sets the window's gravity, full screen width and a
 * gravity-based animation.
 */
package com.ralvitra.library_base.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ralvitra.library_base.R

abstract class BaseDialogModelFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    DialogFragment(){
    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB

    open fun getDAnimation(): Int? {
        return when (getGravity()) {
            Gravity.BOTTOM -> R.style.DialogBottomAnimation
            // Unlike BaseDialogFragment, centered dialogs use DialogCenterAnimation here.
            Gravity.CENTER -> R.style.DialogCenterAnimation
            else -> {
                R.style.DialogAnimation
            }
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun getGravity(): Int
    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every onCreateView, so mViewModel is replaced by whatever createViewModel
        // returns at that moment.
        mViewModel = createViewModel()
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The owner set here is the fragment itself, not its view lifecycle.
        mViewModel.mLifecycle = this
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = getGravity()
        params.width = resources.displayMetrics.widthPixels
        if(getDAnimation()!=null){
            params.windowAnimations = getDAnimation()!!
        }
        window.attributes = params
    }
}
