/*
 * Bottom dialog that lets the user pick one item from a list on a non-cyclic wheel. Callers chain
 * setTitle, setData and setSelectListener before showing it, and onViewCreated then reads those
 * fields. It preselects the entry whose display text equals the given selection and wires Cancel
 * and Done. Done passes the item under the wheel to the callback and closes the dialog.
 */
package com.ralvitra.library_base.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.library_base.listener.CommonSelectInterface

/** Description: CommonSelectDialog
 *  通用滚轮窗口
 */
class CommonSelectDialog<T> :BaseDialogFragment() where T : CommonSelectInterface{

    private var mTitle:String? = null
    
    private var mList:List<T>? = null
    
    private var mSelect:String? = null

    private var mSelectBack:((t:T) -> Unit)? = null

    fun setTitle(title:String):CommonSelectDialog<T>{
        mTitle = title
        return this
    }

    fun setData(list:List<T>):CommonSelectDialog<T>{
        mList = list
        return this
    }

    /**
     * select is compared with each item's display text to choose the start position, not with the
     * item itself.
     */
    fun setSelectListener(select:String,back:((t:T) -> Unit)):CommonSelectDialog<T>{
        mSelect = select
        mSelectBack = back
        return this
    }

    override fun getGravity(): Int  = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_select

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data there is nothing to show, so the dialog closes at once; setData must come
        // before the view is created.
        if (mList == null){
            dismiss()
            return
        }

        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        val wheelView = mRootView.findViewById<WheelView>(R.id.wl_select)
        val tvCancel = mRootView.findViewById<TextView>(R.id.tv_cancel)
        val tvDone = mRootView.findViewById<TextView>(R.id.tv_done)

        tvTitle.text = mTitle?:""

        wheelView.textSize = 23f
        wheelView.typeface = Typeface.DEFAULT
        wheelView.setCyclic(false)
        mList?.let {
            wheelView.adapter = CArrayWheelAdapter(it)
            // The first match wins; if no text matches, the wheel keeps its default position.
            for (i in 0 until it.size){
                if (it[i].getShowTextStr() == mSelect){
                    wheelView.currentItem = i
                    break
                }
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvDone.setOnClickListener {
            // Reads the item at the wheel's current position (none in an empty list). The dialog
            // closes even when no callback was set.
            val select = mList?.getOrNull(wheelView.currentItem)
            select?.let {
                mSelectBack?.invoke(select)
            }
            dismiss()
        }
    }


}
