/*
 * Selectable item whose key is the shown text, plus a value and type.
 */
package com.ralvitra.library_base.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class ShapeEntity(val key: String, var value: Int, val type: Int) :
    CommonSelectInterface {
    override fun getShowTextStr(): String {
        return key
    }
}
