/*
 * Holds a name, returned as its select text, and a nullable Int value.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class HardnessEntity(
    val name: String,
    val value: Int?
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
