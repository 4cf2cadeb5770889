/*
 * Pairs a display name with a nullable integer; the picker shows the name.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

 data class AlkalinityEntity(
 val name:String,
 val value:Int?):CommonSelectInterface{
    override fun getShowTextStr()= name
}
