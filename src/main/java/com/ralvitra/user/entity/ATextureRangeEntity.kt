/*
 * A named range whose getters return min and max only when isSelect is true. Otherwise both return
 * "0.0", whatever the stored strings are.
 */
package com.ralvitra.user.entity

 data class ATextureRangeEntity(val isSelect: Boolean, val name:String, private val min:String, private val max:String){
    fun getAMinRange():String{
        return if(isSelect){
            min
        }else if(min.contains(".")){
            "0.0"
        }else{
            "0.0"
        }
    }
    fun getAMaxRange():String{
        return if(isSelect){
            max
        }else if(max.contains(".")){
            "0.0"
        }else{
            "0.0"
        }
    }
}
