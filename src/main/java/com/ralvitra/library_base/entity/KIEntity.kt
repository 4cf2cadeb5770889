/*
 * Key-value pair for selection lists; the key is the shown text.
 */
package com.ralvitra.library_base.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class KIEntity(val key: String, var value: Int): CommonSelectInterface {
    override fun getShowTextStr(): String {
        return key
    }
}
