/*
 * Stores one push message as a Room row in push_info and formats its stored time for display.
 */
package com.ralvitra.user.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ralvitra.library_base.utils.timeToFormat

/**
 * The composite key allows the same push id once per t_appid value, and who defaults to empty.
 */
@Entity(tableName = "push_info", primaryKeys = ["t_id", "t_appid"])
data class PushInfoItemEntity(
    @ColumnInfo(name = "t_id") var pushId: String,
    var title: String,
    var content: String,
    var pushUrl: String,
    var pushTime: Long,
    @ColumnInfo(name = "t_appid") var who: String = "",
    ) {
    // pushTime is in seconds; the formatter expects milliseconds
    fun getTimeStr() =
        timeToFormat(pushTime * 1000, "HH:mm dd/MM/yyyy")

}
