/*
 * Holds shared constants (intent extra keys, string tags for finish, error, refresh, load, update
 * and next/end notices, and load-type tags) plus two helpers that turn a second count into a
 * two-digit minutes:seconds string.
 */
package com.ralvitra.library_base.canstant

const val APP_DEVICE = "2"

const val CLICK_TIME:Int = 526

const val INTENT_NAME_ID = "INTENT_NAME_ID"
const val INTENT_NAME_TYPE = "INTENT_NAME_TYPE"
const val INTENT_NAME_KEY = "INTENT_NAME_KEY"
const val INTENT_NAME_STATE = "INTENT_NAME_STATE"
const val INTENT_NAME_DATA = "INTENT_NAME_DATA"
const val INTENT_NAME_RESULT = "INTENT_NAME_RESULT"

const val INFORM_FINISH = "Finish"
const val INFORM_ERROR = "Error"
const val INFORM_SUCCEED = "Succeed"

const val INFORM_REFRESH = "Refresh"
const val INFORM_SHARE = "SHARE"

const val INFORM_LOAD_MORE = "INFORM_LOAD_MORE"
const val INFORM_LOAD_LIST = "INFORM_LOAD_LIST"
const val INFORM_LOAD_START = "LoadStart"
const val INFORM_LOAD_END = "LoadEnd"
const val INFORM_LODE_OVER = "LoadOver"

const val INFORM_REFRESH_ITEM = "INFORM_REFRESH_ITEM"

const val INFORM_UPDATE = "INFORM_UPDATE"

const val INFORM_NEXT = "INFORM_NEXT"
const val INFORM_END = "INFORM_END"

const val INFORM_LOAD_STATE = "INFORM_LOAD_STATE"

const val LOAD_TYPE_LIST = "LOAD_TYPE_LIST"

const val LOAD_TYPE_COMMON = "LOAD_TYPE_COMMON"


/**
 * Keeps only the part below one hour: 3725 s gives 3725 % 3600 = 125, so m = 2, s = 5 and the
 * result is "02:05".
 */
fun timeToFormatMin(seconds: Long):String{
    val secondsInHour = seconds%3600
    val m = secondsInHour/60
    val s = secondsInHour%60
    return StringBuffer().append(paddingNumber(m)).append(":").append(paddingNumber(s)).toString()
}

/**
 * Pads values below 10 with one leading zero, so 7 gives "07" and 42 stays "42".
 */
fun paddingNumber(number:Long):String{
    return if (number<10L){
        "0$number"
    } else{
        "$number"
    }
}
