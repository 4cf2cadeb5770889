package com.ralvitra.library_base.utils

object LogUtils{

    const val LOG_TAG: String = "PrintLog"

    /**
     * Shorthand for the tagged overload using LOG_TAG.
     */
    fun printLogDefault(msg: String){
        printLogDefault(LOG_TAG, msg)
    }

    // Output is disabled; messages are dropped
    fun printLogDefault(tag: String, msg: String){
    }
}
