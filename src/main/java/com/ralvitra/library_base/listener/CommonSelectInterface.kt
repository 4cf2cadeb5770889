package com.ralvitra.library_base.listener

/**
 * Items of any type can back a selection list through this one method.
 */
interface CommonSelectInterface {
    /**
     * 列表 展示的名称
     */
    fun getShowTextStr(): String
}
