/*
 * Named set of min and max bounds: ph as Double, ta, hardner and tds as Int; the name is its
 * select text.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * Each constructor pair is min first, then max.
 */
data class InteriorRange2Entity(
    val id: Int,
    val name: String,
    val phMin: Double,
    val phMax: Double,
    val taMin: Int,
    val taMax: Int,
    val hardnerMin: Int,
    val hardnerMax: Int,
    val tdsMin: Int,
    val tdsMax: Int,
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
