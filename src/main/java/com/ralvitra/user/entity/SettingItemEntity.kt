/*
 * Carries one setting's type, name and value as a Parcelable record.
 */
package com.ralvitra.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingItemEntity(
    val type: String,
    val name: String,
    val value: String
) : Parcelable
