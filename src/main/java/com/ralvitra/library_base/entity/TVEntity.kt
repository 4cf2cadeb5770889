/*
 * Pairs a Long time with a mutable string value.
 */
package com.ralvitra.library_base.entity

data class TVEntity(val time: Long, var value: String)
