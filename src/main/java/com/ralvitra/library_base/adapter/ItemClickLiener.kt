package com.ralvitra.library_base.adapter

/**
 * RecyclerView列表项 点击监听器
 * */
interface ItemClickLiener {

    /**
     * item的监听（下标+）
     * */
    fun onItemClick(position:Int)
}
