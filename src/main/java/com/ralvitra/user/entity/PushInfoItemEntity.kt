package com.ralvitra.user.entity

import com.ralvitra.library_base.utils.timeToFormat

/**
 * Fields stay mutable after construction; who is optional and defaults to an empty string.
 */
data class PushInfoItemEntity(
    var pushId: String,
    var title: String,
    var content: String,
    var pushUrl: String,
    var pushTime: Long,
    var who: String = "",
    ) {
    // pushTime is in seconds; the formatter expects milliseconds
    fun getTimeStr() =
        timeToFormat(pushTime * 1000, "HH:mm dd/MM/yyyy")

}
