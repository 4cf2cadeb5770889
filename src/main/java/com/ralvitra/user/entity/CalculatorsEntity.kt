/*
 * Holds one calculator entry: an id, an integer icon, a title and content text.
 */
package com.ralvitra.user.entity

data class CalculatorsEntity(
    val id: Int,
    val icon: Int,
    val title: String,
    val content: String
)
