/*
 * A Retrofit CallAdapter that turns a Call into LiveData. The request is enqueued the first time
 * the LiveData gets an active observer. Successful bodies get the response headers attached. HTTP
 * errors and transport failures are turned into BaseTEntity values instead of exceptions, so
 * observers such as LiveAPIObserver always receive an entity carrying a code.
 */
package com.ralvitra.library_base.network

import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSONObject
import com.ralvitra.library_base.canstant.CODE_ERROR_NETWORK
import com.ralvitra.library_base.entity.BaseTEntity
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response

class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<T>> {

    override fun responseType() = responseType

    /**
     * Each adapted LiveData wraps exactly one Call.
     */
    override fun adapt(call: Call<T>): LiveData<T> {
        return object : LiveData<T>() {
            /**
             * onActive can fire again whenever observers come back. The compareAndSet lets only
             * the first activation enqueue the call, since a Retrofit Call cannot be executed
             * twice.
             */
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            val body = response.body()
                            if (body is BaseTEntity<*>) {
                                // Headers are attached only when the body is a BaseTEntity, so
                                // other body types pass through untouched.
                                body.headers = response.headers()
                            }
                            // A null body, such as on non-2xx, becomes a BaseTEntity built from
                            // the error JSON. It uses "code" when it is an Int, else the HTTP
                            // status, and "msg", else the HTTP reason phrase (also for an empty or
                            // non-JSON error body).
                            val value = body ?: let {
                                // runCatching turns a malformed error body into null instead of an
                                // exception.
                                val errorBody = runCatching { JSONObject.parseObject(response.errorBody()?.string() ?: "") }.getOrNull()
                                // A code that is not an Int, such as a string, is ignored. For
                                // example, a 401 response with {"code":40101,"msg":"x"} yields
                                // code 40101 and message "x".
                                val code = errorBody?.get("code") as? Int
                                BaseTEntity<Nothing>(code ?: response.code(), errorBody?.get("msg")?.toString() ?: response.message()) as T
                            }
                            // postValue is safe from any thread. If several values are posted
                            // before dispatch, only the last one reaches observers.
                            postValue(value)
                        }

                        // Transport failures all map to CODE_ERROR_NETWORK. Only the message
                        // differs: timeout, refused connection, or anything else.
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            val message = when (t) {
                                is SocketTimeoutException -> {
                                    "Unable to connect to the network"
                                }
                                is ConnectException -> {
                                    "Unable to connect to the service"
                                }
                                else -> {
                                    "Unable to connect to the network."
                                }
                            }
                            postValue(
                                BaseTEntity<Nothing>(CODE_ERROR_NETWORK, message) as T?)
                        }
                    })
                }
            }
        }
    }
}
