package com.ralvitra.library_base.listener

import androidx.lifecycle.MutableLiveData

import com.ralvitra.library_base.entity.InformEntity

/**
 * 这里是最顶层的设计了  Activity的数据跟遍历
 */
interface ActivityNeedInterface {
    /**
     * Activity的 title 有时候页面上需要动态展示title 使用该方法 传递
     */
    fun setToolBarTitle(title: String)

    /**
     * viewModel 的消息监听 用来 拦截执行方法 Activity中有重写 可以在Observe中做一些通用空白页
     */
    fun getVModelInform(): MutableLiveData<InformEntity>
}
