/*
 * Builds Retrofit instances with OkHttp clients. LiveData and RxJava call adapters and Gson
 * conversion are registered on each instance. The same timeout applies to connect, read and write.
 * Logging and HttpDataInterceptor are included only when isUseInterceptor is true.
 */
package com.ralvitra.library_base.network

import com.ralvitra.library_base.canstant.HTTP_URL
import com.ralvitra.library_base.network.sign.HttpDataInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    var mRetrofit: Retrofit? = null


    /**
     * Without interceptors, a new Retrofit is always built. With interceptors and the default
     * HTTP_URL, mRetrofit is returned when it is non-null. Any other URL gets a new instance.
     */
    fun getRetrofit(
        url: String = HTTP_URL,
        isUseInterceptor: Boolean = true,
        time: Long = 60,
    ): Retrofit {
        //是否使用拦截器
        return if (!(isUseInterceptor)) {
            createRetrofit(url, isUseInterceptor, time)
        } else {
            when (url) {
                HTTP_URL -> {
                    mRetrofit ?: createRetrofit(url, isUseInterceptor, time)
                }
                else -> {
                    createRetrofit(url, isUseInterceptor, time)
                }
            }
        }
    }

    /**
     * Retrofit tries call adapter factories in the order they are added, so LiveData return types
     * are claimed by LiveDataCallAdapterFactory before the RxJava factory sees them.
     */
    private fun createRetrofit(url: String, isUseInterceptor: Boolean, time: Long): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(createOkHttpClient(isUseInterceptor, time))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            // Observable return types (DownLoadManger)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun createOkHttpClient(
        isUseInterceptor: Boolean,
        time: Long,
    ): OkHttpClient {
        // time is in seconds. The default 60 means up to 60 seconds each for connecting, reading
        // and writing.
        val client = OkHttpClient.Builder()
            .connectTimeout(time, TimeUnit.SECONDS)
            .readTimeout(time, TimeUnit.SECONDS)
            .writeTimeout(time, TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order they are added, so
        // RetrofitPrintInterceptor sees each request before HttpDataInterceptor handles it.
        if (isUseInterceptor) {
            client.addInterceptor(RetrofitPrintInterceptor())
            client.addInterceptor(HttpDataInterceptor())
        }
        return client.build()
    }
}
