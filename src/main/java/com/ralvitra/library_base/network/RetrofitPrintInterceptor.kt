/*
 * Wraps every OkHttp call: it logs the request line, passes the request down the chain unchanged,
 * then logs the response code and the elapsed wall time.
 */
package com.ralvitra.library_base.network

import com.ralvitra.library_base.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request (method, url) and its answer (code, time taken) through LogUtils.
 */
class RetrofitPrintInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        LogUtils.printLogDefault("TAG-Retrofit", "--> ${request.method} ${request.url}")
        // Runs the rest of the chain; if it throws, the second log line is skipped.
        val response = chain.proceed(request)
        LogUtils.printLogDefault(
            "TAG-Retrofit",
            "<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start} ms)"
        )
        return response
    }
}
