/*
 * Holds a name with two Int fields, selectT and selectF.
 */
package com.ralvitra.user.entity

data class HomeItemEntity(
    val name: String,
    val selectT: Int,
    val selectF: Int,
)
