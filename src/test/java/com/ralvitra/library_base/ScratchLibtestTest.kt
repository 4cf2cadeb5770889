package com.ralvitra.library_base

import android.provider.Settings
import com.ralvitra.library_base.network.RetrofitUtils
import com.ralvitra.library_base.network.sign.HttpDataInterceptor
import com.ralvitra.user.AppDriver
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScratchLibtestTest {
    @Test
    fun scratch() {
        val app = AppDriver()
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.ANDROID_ID, "robolectric-device")
        println("ANDROID_ID=" + Settings.System.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.ANDROID_ID))
        val client = OkHttpClient.Builder().addInterceptor(HttpDataInterceptor()).build()
        try {
            val r = client.newCall(Request.Builder().url(app.server.baseUrl() + "v1/api/info").post("{}".toRequestBody()).build()).execute()
            println("ANSWER " + r.body?.string())
        } catch (t: Throwable) { t.printStackTrace(System.out) }
        app.close()
    }
}
