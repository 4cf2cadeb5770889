package com.ralvitra.library_base.canstant

// 请求成功
const val CODE_SUCCEED = 0
// token 过期
const val CODE_TOKEN_EXPIRED = 9000
const val CODE_TOKEN_EXPIRED_2 = 90000
// token 已被删除 被迫下线
const val CODE_TOKEN_FORBIDDEN=8901
const val CODE_TOKEN_DELETE =8902

const val CODE_TOKEN_ELSE =90001

// 404
const val CODE_ERROR_NOT_FOUND = 40010

// 请求错误
const val CODE_ERROR_REQUEST=1000
// 服务器错误
const val CODE_ERROR_SERVICE=500
const val CODE_ERROR_CLIENT=40003
// 网络错误
const val CODE_ERROR_NETWORK=602
// 请求时间超时
const val CODE_ERROR_TIME = 601

/**
 * The API path prefixes below have no leading slash and each ends with a slash, matching the
 * trailing slash here. The one base URL setting (RetrofitUtils' default): the JVM system property
 * app.base.url when set (e.g. a local stand-in at http://127.0.0.1:PORT/), else the server.
 */
val HTTP_URL: String get() = System.getProperty("app.base.url") ?: "https://api.backend.example/"

const val HTTP_API = "v1/api/"

const val HTTP_API_V2 = "v2/api/"
