/*
 * Pairs a display key with an optional Double value for use in a selection list.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class DosingAKDEntity(
    val key: String,
    var value: Double?
) : CommonSelectInterface {
    /**
     * Only the key is shown for this option; the value is left out.
     */
    override fun getShowTextStr(): String {
        return key
    }
}
