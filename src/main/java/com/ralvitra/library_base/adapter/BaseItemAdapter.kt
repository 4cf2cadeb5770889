/*
 * Base RecyclerView adapter: when a listener is set, a click on each bound row reports that row's
 * position. All other binding is left to subclasses through onBindVHolder.
 */
package com.ralvitra.library_base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    //子项监听器
    var mListener: ItemClickLiener? = null

    /**
     * 设置子项点击事件监听
     * */
    fun setOnClickListener(mListener: ItemClickLiener): BaseItemAdapter<T> {
        this.mListener = mListener
        // Returns the adapter so the call can be chained.
        return this
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        if (mListener != null) {
            holder.itemView.setOnClickListener {
                mListener?.onItemClick(position)
            }
        }
        onBindVHolder(holder, position)
    }

    abstract fun onBindVHolder(holder: T, position: Int)


}
