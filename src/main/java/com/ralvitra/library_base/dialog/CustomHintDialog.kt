/*
 * Centered message dialog with Confirm and Cancel buttons. The constructor callback runs on
 * Confirm and receives the dialog itself.
 */
package com.ralvitra.library_base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseDialogFragment

/** Description: CustomHintDialog
 *  通用提示窗口
 */
class CustomHintDialog(private val content:String,
         private val isForce:Boolean = false,
         private val back:((dialog:CustomHintDialog) -> Unit)):BaseDialogFragment(){

    private var confirm = "确认"

    override fun getLayoutId(): Int = R.layout.dialog_hint

    override fun getGravity(): Int = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvCancel = mRootView.findViewById<TextView>(R.id.btn_cancel)
        val tvContent = mRootView.findViewById<TextView>(R.id.tv_hint)
        val tvConfirm = mRootView.findViewById<TextView>(R.id.btn_confirm)
        // Forced mode blocks back-key and outside dismissal and hides Cancel, so Confirm is the
        // only way out.
        if (isForce){
            isCancelable = false
            tvCancel.visibility = View.GONE
        }
        tvContent.text = content
        tvConfirm.text = confirm
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            back.invoke(this)
            // In forced mode Confirm leaves the dialog open; the callback gets the dialog so it
            // can dismiss it when ready.
            if (isForce){
                return@setOnClickListener
            }else{
                dismiss()
            }
        }
    }

    /**
     * Only stored here; it reaches the button in onViewCreated, so call it before the view is
     * created.
     */
    fun setConfirmText(confirm: String): CustomHintDialog {
        this.confirm = confirm
        return this
    }

    /**
     * Writes to the existing view directly, so it is for changing the text after onViewCreated has
     * run.
     */
    fun setContentText(content: String) {
        mRootView.findViewById<TextView>(R.id.tv_hint).text = content
    }


}
