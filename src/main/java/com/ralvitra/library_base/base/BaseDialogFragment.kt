/*
 * Base dialog fragment that inflates a subclass layout, then styles the dialog window each time it
 * starts. onCreateView keeps the inflated root in mRootView, and onViewCreated then calls
 * initViews. onStart sets the window's gravity, full screen width, optional full height and an
 * animation chosen from the gravity. show and dismiss are replaced with versions that still work
 * after the host's state has been saved.
 */
package com.ralvitra.library_base.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralvitra.library_base.R

abstract class BaseDialogFragment :DialogFragment(){
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mRootView: View
    open fun isMathHeight(): Boolean = false
    /**
     * Bottom gravity gets DialogBottomAnimation and every other gravity gets DialogAnimation. An
     * override that returns null leaves the window's own animation as it is.
     */
    open fun getDAnimation(): Int? {
        return when (getGravity()) {
            Gravity.BOTTOM -> R.style.DialogBottomAnimation
            Gravity.CENTER -> R.style.DialogAnimation
            else -> {
                R.style.DialogAnimation
            }
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun getGravity(): Int
    open fun initViews(){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(getLayoutId(),container,false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog window, none of the styling below is applied.
        val window = dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = getGravity()
        // Width is the full screen width in pixels. Height stays as the layout sets it unless
        // isMathHeight is true.
        params.width = resources.displayMetrics.widthPixels
        if (isMathHeight()){
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if(getDAnimation()!=null){
            params.windowAnimations = getDAnimation()!!
        }
        // The changed params only take effect once they are assigned back to the window.
        window.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Reset DialogFragment's private show/dismiss state so the state-loss-tolerant commit below behaves like show()
        try {
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val mDismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
            val mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
