/*
 * Plain data pair of an Int icon and a title string.
 */
package com.ralvitra.user.entity

data class HomeEntity(
    val icon: Int,
    val title: String
)
