/*
 * Declares every HTTP endpoint APPModel calls, for Retrofit to implement. Each annotation fixes
 * the method and a relative path. Each return type is LiveData of BaseTEntity, whose type argument
 * tells the converter how to read the payload. Inputs reach the server as a map body, a path
 * segment, or nothing. The two SMS methods add a String @Tag that defaults to
 * HttpDataInterceptor.SMS_SIGN. APPModel omits that argument, so the default applies, and an
 * OkHttp interceptor can read it with request.tag(String::class.java).
 */
package com.ralvitra.user.network

import androidx.lifecycle.LiveData
import com.ralvitra.library_base.entity.BaseListEntity
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UpDateEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.entity.UserInfoRealEntity
import com.ralvitra.library_base.network.sign.HttpDataInterceptor
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.entity.DosingEntity
import com.ralvitra.user.entity.PushInfoEntity
import com.ralvitra.user.entity.PushInfoItemEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Tag

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, and that
 * base must end with a slash or Retrofit rejects it. LiveData is not a built-in Retrofit return
 * type, so these methods rely on a call adapter factory registered on the Retrofit instance from
 * RetrofitUtils. Parameterless POSTs, such as httpGetContact, httpGetUserInfo and the two v2 push
 * reads, go out with an empty body.
 */
interface APPRetrofitService {

    /**
     * 检查更新
     */
    @POST("v1/api/version/getUpdateVersion")
    fun httpCheckUpdate(@Body map: HashMap<String, String>): LiveData<BaseTEntity<UpDateEntity>>

    /**
     * 获取联系号
     */
    @POST("v1/api/getContact")
    fun httpGetContact(): LiveData<BaseTEntity<AHomeItemEntity>>

    @GET("v1/api/getHelpDetails/{helpId}")
    fun httpGetHelpDetails(
        @Path(
            "helpId"
        ) helpId: String
    ): LiveData<BaseTEntity<AHomeItemEntity>>

    /**
     * 获取手机验证码
     */
    @POST("v2/api/sendRegSMS")
    fun httpSendRegisterSMS(@Body map: HashMap<String, Any>, @Tag sign :String = HttpDataInterceptor.SMS_SIGN): LiveData<BaseTEntity<Any>>

    /**
     * 获取手机验证码
     */
    @POST("v2/api/sendForgetSMS")
    fun httpSendForgetSMS(@Body map: HashMap<String, Any>, @Tag sign :String = HttpDataInterceptor.SMS_SIGN): LiveData<BaseTEntity<Any>>

    /**
     * 绑定推送token
     */
    @POST("v1/api/addVisitorToken")
    fun httpBindingFirebaseToken(@Body map: HashMap<String, String>): LiveData<BaseTEntity<Any>>

    /**
     * 更新推送token
     */
    @POST("v1/api/updateFirebaseToken")
    fun httpPutFirebaseToken(@Body map: HashMap<String, String>): LiveData<BaseTEntity<Any>>

    /**
     * 注册
     */
    @POST("v1/api/register")
    fun httpRegister(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<UserInfoEntity?>>

    /**
     * 忘记密码
     */
    @PUT("v1/api/forgetPassWord")
    fun httpForgetPassword(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<UserInfoEntity>>


    /**
     * 登录
     */
    @POST("v1/api/login")
    fun httpLogin(@Body map: HashMap<String, String>): LiveData<BaseTEntity<UserInfoEntity>>

    /**
     * 获取用户数据
     */
    @POST("v1/api/info")
    fun httpGetUserInfo(): LiveData<BaseTEntity<UserInfoRealEntity>>

    /**
     * 更新用户信息
     */
    @PUT("v1/api/updateUserInfo")
    fun httpPutUserInfo(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<Any>>

    /**
     * 提交注册产品
     */
    @POST("v1/api/register/product")
    fun httpSubmitRegisterProduct(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<Any>>


    /**
     * 退出登录
     */
    @POST("v1/api/logout")
    fun httpLoginOut(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<Any>>

    /**
     * 获取帮助信息
     */
    @POST("v1/api/getHelpList")
    fun httpHelpList(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<BaseListEntity<AHomeItemEntity>>>


    /**
     * 检查手机是否存在
     */
    @GET("v1/api/checkPhoneNumber/{phone}")
    fun httpCheckPhone(@Path("phone") phone: String): LiveData<BaseTEntity<Boolean>>

    /**
     * 验证手机号和验证码
     */
    @POST("v1/api/checkCode")
    fun httpCheckCode(@Body map: HashMap<String, String>): LiveData<BaseTEntity<Any>>


    /**
     * 日投料量计算
     */
    @POST("v1/api/calculator/dosing")
    fun httpCalculatorDosing(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<DosingEntity>>

    /**
     * ION浓度需求增加量
     */
    @POST("v1/api/calculator/ionBoost")
    fun httpCalculatorIONBoost(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<Double>>

    /**
     * 泳池容量计算
     */
    @POST("v1/api/calculator/poolVolume")
    fun httpCalculatorPoolVolume(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<Double>>


    /**
     * 添加推送计算
     */
    @POST("v2/api/inform/add")
    fun httpV2AddPush(@Body map: HashMap<String, Any>): LiveData<BaseTEntity<PushInfoEntity>>

    /**
     * 删除推送数据
     */
    @DELETE("v2/api/inform/delete/{id}")
    fun httpV2DeletePush(@Path("id") id: String): LiveData<BaseTEntity<Any>>

    /**
     * 返回推送信息
     */
    @POST("v2/api/inform/info")
    fun httpV2GetPushInfo(): LiveData<BaseTEntity<PushInfoEntity>>

    /**
     * 推送列表
     */
    @POST("v2/api/notification/list")
    fun httpV2GetPushArray(): LiveData<BaseTEntity<BaseListEntity<PushInfoItemEntity>>>
}
