package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * A plain text item (region, state) for select lists.
 */
data class SimplenessDataEntity(
    val name: String
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
