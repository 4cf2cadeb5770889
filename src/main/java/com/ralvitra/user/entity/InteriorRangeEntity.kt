/*
 * Named ph, ta, hardner and tds bounds, shown by name.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * Positional order is max then min, except tds, which is min then max.
 */
data class InteriorRangeEntity(
    val id: Int,
    val name: String,
    val phMax: Double,
    val phMin: Double,
    val taMax: Int,
    val taMin: Int,
    val hardnerMax: Int,
    val hardnerMin: Int,
    val tdsMin: Int,
    val tdsMax: Int,
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
