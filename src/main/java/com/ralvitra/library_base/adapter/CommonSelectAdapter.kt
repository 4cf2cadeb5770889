/*
 * Shows a list of selectable entries, each row inflated from one item layout. The row whose
 * display text equals the given select string is marked with the theme color and a visible check
 * view. Row clicks come from BaseItemAdapter's listener.
 */
package com.ralvitra.library_base.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvitra.library_base.R
import com.ralvitra.library_base.listener.CommonSelectInterface

class CommonSelectAdapter<T : CommonSelectInterface>(
    val context: Context,
    val list: List<CommonSelectInterface>,
    private val select: String
) :
    BaseItemAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.public_item_state_code, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindVHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val csi = list[position]
            // An empty select string highlights no row. If several entries share the selected
            // text, each of them is highlighted.
            if (!TextUtils.isEmpty(select) && csi.getShowTextStr() == select) {
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                holder.itemView.findViewById<View>(R.id.iv_select).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                holder.itemView.findViewById<View>(R.id.iv_select).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = csi.getShowTextStr()
        }
    }

    /**
     * Plain holder: the child views are looked up with findViewById on every bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
