/*
 * A selectable option that carries a nullable mB and shows only its name as text.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class SolutionBEntity(
    val name: String,
    val mB: Int?
) : CommonSelectInterface {
    override fun getShowTextStr(): String =
        name
}
