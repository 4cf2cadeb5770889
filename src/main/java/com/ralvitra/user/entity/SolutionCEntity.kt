/*
 * A selectable option that carries a nullable mC and shows only its name as text.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class SolutionCEntity(
    val name: String,
    val mC: Int?
) : CommonSelectInterface {
    override fun getShowTextStr(): String =
        name
}
