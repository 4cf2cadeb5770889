/*
 * Mutable record of an Int id, Double copperLevel and four Int fields.
 */
package com.ralvitra.user.entity

data class PushInfoEntity(
    var id: Int,
    var copperLevel: Double,
    var createTime: Int,
    var nowTime: Int,
    var poolSize: Int,
    var validTime: Int,
)
