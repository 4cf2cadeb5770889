package com.ralvitra.library_base.base.recycle

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * size is the column count: view type 0 items fill one column each, so with size 3 three share a
 * row.
 */
fun createGridLayoutManager(context: Context, size : Int, adapter: RecyclerView.Adapter<*>): GridLayoutManager {
    val layoutManager = GridLayoutManager(context, size)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        // View type 0 takes a single cell, any other type spans the whole row
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemViewType(position) == 0) 1 else size
        }
    }
    return layoutManager
}
