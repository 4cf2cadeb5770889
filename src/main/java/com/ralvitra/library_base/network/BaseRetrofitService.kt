/*
 * Declares the Retrofit endpoints. Generic GET and POST calls return LiveData of a BaseTEntity
 * with a raw JSON payload, and a download call returns the streamed body as an RxJava Observable.
 */
package com.ralvitra.library_base.network

import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.sign.HttpDataInterceptor
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * With encoded = true, each path is inserted as given, so a value such as "user/list" keeps its
 * slash.
 */
interface BaseRetrofitService {

    //get操作
    @GET("{path}")
    fun httpGetList(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap option: Map<String, Any>
    ): LiveData<BaseTEntity<JsonElement?>>

    //post操作
    @POST("{path}")
    fun httpPostList(
        @Path(value = "path", encoded = true) path: String,
        @Body option: HashMap<String, Any>,
    ): LiveData<BaseTEntity<JsonElement?>>

    @Streaming
    @GET
    fun httpDownLoadFile(
        @Url url: String,
        @Tag tag: String = HttpDataInterceptor.NOT_SIGN
    ): Observable<ResponseBody>
}
