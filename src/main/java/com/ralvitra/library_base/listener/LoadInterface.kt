package com.ralvitra.library_base.listener

/**
 * Because key has a default ahead of visible, callers omitting key must name visible.
 */
interface LoadInterface {
    /**
     * 页面的加载状态
     * key 是加载的主体 Activity 顶部 Bar 也可以是Fragment
     */
    fun loadVisibility(key: String = "", visible: Boolean)
}
