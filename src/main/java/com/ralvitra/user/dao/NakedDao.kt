/*
 * Stores push items in the push_info table and reads back one t_appid's rows in ascending t_id
 * order.
 */
package com.ralvitra.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralvitra.user.entity.PushInfoItemEntity

@Dao
interface NakedDao {

    /**
     * A row whose key conflicts with an existing one is skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: PushInfoItemEntity)

    @Query("SELECT * FROM push_info WHERE t_appid = :who ORDER BY t_id ASC")
    suspend fun daoGetPushArray(who: String): List<PushInfoItemEntity>?

}
