/*
 * Bottom dialog showing the items as a vertical RecyclerView list, with the same chained setters
 * as the wheel version. onViewCreated hands the list and the current selection text to
 * CommonSelectAdapter. A tap on a row passes that row's item to the callback and closes the
 * dialog.
 */
package com.ralvitra.library_base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvitra.library_base.R
import com.ralvitra.library_base.adapter.CommonSelectAdapter
import com.ralvitra.library_base.adapter.ItemClickLiener
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.library_base.listener.CommonSelectInterface

/** Description: CommonSelectDialogV
 *  通用列表选择窗口
 */
class CommonSelectDialogV<T> :BaseDialogFragment() where T : CommonSelectInterface{

    private var mTitle:String? = null
    
    private var mList:List<T>? = null
    
    private var mSelect:String? = null

    private var mSelectBack:((t:T) -> Unit)? = null

    fun setTitle(title:String):CommonSelectDialogV<T>{
        mTitle = title
        return this
    }

    fun setData(list:List<T>):CommonSelectDialogV<T>{
        mList = list
        return this
    }

    fun setSelectListener(select:String,back:((t:T) -> Unit)):CommonSelectDialogV<T>{
        mSelect = select
        mSelectBack = back
        return this
    }

    override fun getGravity(): Int  = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.public_dialog_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check is what makes the later mList!! hold; a dialog shown without setData closes
        // immediately.
        if (mList == null){
            dismiss()
            return
        }

        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        val rvSelect = mRootView.findViewById<RecyclerView>(R.id.rv_select)

        tvTitle.text = mTitle?:""

        rvSelect.layoutManager = LinearLayoutManager(activity)
        // A null selection is passed as an empty string, so the adapter always receives text.
        rvSelect.adapter = CommonSelectAdapter<T>(requireContext(), mList!!,mSelect?:"")
            .setOnClickListener(object : ItemClickLiener {
                override fun onItemClick(position: Int) {
                    // The position comes from the adapter built on this same list, so it indexes
                    // mList directly; the tap dismisses even when no callback was set.
                    val item = mList?:return
                    mSelectBack?.invoke(item[position])
                    dismiss()
                }
            })
    }


}
