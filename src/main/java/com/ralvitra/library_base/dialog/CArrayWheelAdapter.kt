/*
 * Wheel adapter whose getItem returns each item's display text rather than the item, so callers
 * map the wheel position back to the list.
 */
package com.ralvitra.library_base.dialog

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * Description:
 * 定义 WheelView 数据适配器
 */
class CArrayWheelAdapter<T>(val list: List<T>) : ArrayWheelAdapter<T>(list) where T : CommonSelectInterface{
    override fun getItem(index: Int): Any {
        return list[index].getShowTextStr()
    }

}
