package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * Product model (NKD-R, NKD-M, NKD-C); select lists show name.
 */
data class ProductModelEntity(
    val name: String
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
