/*
 * Wraps a response with its code, messages, payload, URL, time and headers.
 */
package com.ralvitra.library_base.entity

import okhttp3.Headers

open class BaseTEntity<out T>(
    var code: Int? = null,

    val message: String? = null,

    val msg: String? = null,

    val data: T? = null,

    val url: String? = null,

    val time: Long? = null
) {

    // 响应头
    var headers: Headers? = null

    /**
     * Uses message unless it is null or empty, then msg, then an empty string.
     */
    val aMessage: String get() {
        return if (message.isNullOrEmpty()){
            msg ?: ""
        }else{
            message
        }
    }
}
