/*
 * Plain data pair of an Int id and a String str.
 */
package com.ralvitra.user.entity

data class MineEntity(
    val id: Int,
    val str: String
)
