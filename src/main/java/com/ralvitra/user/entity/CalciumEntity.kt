/*
 * Pairs a display name with a nullable integer; getShowTextStr returns the name.
 */
package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

data class CalciumEntity(
 val name:String,
 val value:Int?):CommonSelectInterface{
    override fun getShowTextStr()= name
}
