/*
 * Wraps the account, help, calculator and push endpoints in one singleton: each method turns its
 * arguments into a request map or path value and passes it to the shared APPRetrofitService,
 * returning that service's LiveData unchanged. The service is cached with the HTTP_URL value it
 * was built for, so the first call after that value changes builds a new one from RetrofitUtils.
 * Apart from that cache no state is kept, and callers observe the returned LiveData for the
 * BaseTEntity result.
 */
package com.ralvitra.user.network

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.ralvitra.library_base.canstant.HTTP_URL
import com.ralvitra.library_base.entity.BaseListEntity
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UpDateEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.entity.UserInfoRealEntity
import com.ralvitra.library_base.network.RetrofitUtils
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.entity.DosingEntity
import com.ralvitra.user.entity.PushInfoEntity
import com.ralvitra.user.entity.PushInfoItemEntity

object APPModel {

    /**
     * Created on first use from the shared Retrofit settings, and again when the base URL setting
     * (HTTP_URL) changes. Every call below goes through this one service.
     */
    private var mServiceFor: Pair<String, APPRetrofitService>? = null
    /**
     * The cache is reused only while its stored string equals HTTP_URL. For example, if it was
     * cached for "a" and HTTP_URL now reads "b", a new service is created and the pair becomes
     * ("b", service).
     */
    private val mService: APPRetrofitService
        get() = mServiceFor?.takeIf { it.first == HTTP_URL }?.second
            ?: RetrofitUtils.getRetrofit().create(APPRetrofitService::class.java).also { mServiceFor = HTTP_URL to it }

    /**
     * 检查更新
     * @return LiveData<BaseTEntity<UpDateEntity>>
     */
    fun httpCheckUpdate(): LiveData<BaseTEntity<UpDateEntity>> {
        // Both values are fixed literals, so every update check sends the same body; change them
        // here to report a different platform or version.
        val mHashMap = HashMap<String, String>()
        mHashMap["platform"] = "1"
        mHashMap["versionCode"] = "1.2.6"
        return mService.httpCheckUpdate(mHashMap)
    }

    /**
     * The number travels in the URL path, not in a body, so no area code is sent with it.
     */
    fun httpCheckPhone(phone: String): LiveData<BaseTEntity<Boolean>> {
        return mService.httpCheckPhone(phone)
    }

    fun httpCheckCode(code: String, phone: String, phoneCode: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, String>()
        mHashMap["code"] = code
        mHashMap["phone"] = phone
        // Parameter names differ from the keys sent: phoneCode is sent as areaCode here and in the
        // login and both SMS calls.
        mHashMap["areaCode"] = phoneCode
        return mService.httpCheckCode(mHashMap)
    }

    fun httpLogin(
        phone: String,
        password: String,
        token: String,
        phoneCode: String
    ): LiveData<BaseTEntity<UserInfoEntity>> {
        val mHashMap = HashMap<String, String>()
        mHashMap["phone"] = phone
        mHashMap["password"] = password
        // The token is sent under firebaseToken, the same key that logout and both token calls
        // use.
        mHashMap["firebaseToken"] = token
        mHashMap["areaCode"] = phoneCode
        return mService.httpLogin(mHashMap)
    }

    /**
     * Register, forget-password, profile update, product registration and the three calculators
     * pass the caller's map through untouched, so the caller owns the key names and value types.
     */
    fun httpRegister(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<UserInfoEntity?>> {
        return mService.httpRegister(mHashMap)
    }

    fun httpForgetPassword(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<UserInfoEntity>> {
        return mService.httpForgetPassword(mHashMap)
    }

    fun httpSendRegisterSMS(phone: String, phoneCode: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, Any>()
        mHashMap["phone"] = phone
        mHashMap["areaCode"] = phoneCode
        return mService.httpSendRegisterSMS(mHashMap)
    }

    fun httpSendForgetSMS(phone: String, phoneCode: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, Any>()
        mHashMap["phone"] = phone
        mHashMap["areaCode"] = phoneCode
        return mService.httpSendForgetSMS(mHashMap)
    }

    fun httpPutUserInfo(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<Any>> {
        return mService.httpPutUserInfo(mHashMap)
    }

    fun httpSubmitRegisterProduct(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<Any>> {
        return mService.httpSubmitRegisterProduct(mHashMap)
    }

    fun httpGetUserInfo(): LiveData<BaseTEntity<UserInfoRealEntity>> {
        return mService.httpGetUserInfo()
    }

    fun httpLoginOut(token: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, Any>()
        mHashMap["firebaseToken"] = token
        return mService.httpLoginOut(mHashMap)
    }

    fun httpHelpList(search: String?): LiveData<BaseTEntity<BaseListEntity<AHomeItemEntity>>> {
        val mHashMap = HashMap<String, Any>()
        // TextUtils.isEmpty already treats null as empty. The outer check also smart-casts search
        // to String so it can go into the map.
        if (search != null) {
            if (!TextUtils.isEmpty(search)) {
                mHashMap["title"] = search
            }
        }
        // If search is null or "", only pageNum 1 and pageSize 2147483647 are sent. If search is
        // "filter", title "filter" is added too. With pageSize at Integer.MAX_VALUE, one request
        // asks for the whole list as a single page.
        mHashMap["pageNum"] = 1
        mHashMap["pageSize"] = Integer.MAX_VALUE
        return mService.httpHelpList(mHashMap)
    }

    fun httpGetHelpDetails(helpId: String): LiveData<BaseTEntity<AHomeItemEntity>> {
        return mService.httpGetHelpDetails(helpId)
    }

    fun httpGetContact(): LiveData<BaseTEntity<AHomeItemEntity>> {
        return mService.httpGetContact()
    }

    /**
     * The update and binding calls send the same one-key body and differ only in endpoint, so the
     * caller chooses which applies.
     */
    fun httpPutFirebaseToken(token: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, String>()
        mHashMap["firebaseToken"] = token
        return mService.httpPutFirebaseToken(mHashMap)
    }

    fun httpBindingFirebaseToken(token: String): LiveData<BaseTEntity<Any>> {
        val mHashMap = HashMap<String, String>()
        mHashMap["firebaseToken"] = token
        return mService.httpBindingFirebaseToken(mHashMap)
    }

    fun httpCalculatorDosing(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<DosingEntity>> {
        return mService.httpCalculatorDosing(mHashMap)
    }

    fun httpCalculatorIONBoost(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<Double>> {
        return mService.httpCalculatorIONBoost(mHashMap)
    }

    fun httpCalculatorPoolVolume(mHashMap: HashMap<String, Any>): LiveData<BaseTEntity<Double>> {
        return mService.httpCalculatorPoolVolume(mHashMap)
    }

    fun httpV2AddPush(
        size: String,
        level: String,
        validTime: String
    ): LiveData<BaseTEntity<PushInfoEntity>> {
        // size and level go out as poolSize and copperLevel. All three stay Strings, even though
        // the map accepts Any.
        val mHashMap = HashMap<String, Any>()
        mHashMap["poolSize"] = size
        mHashMap["copperLevel"] = level
        mHashMap["validTime"] = validTime
        return mService.httpV2AddPush(mHashMap)
    }

    /**
     * The id goes into the URL path, and no body is sent.
     */
    fun httpV2DeletePush(id: String): LiveData<BaseTEntity<Any>> {
        return mService.httpV2DeletePush(id)
    }

    fun httpV2GetPushInfo(): LiveData<BaseTEntity<PushInfoEntity>> {
        return mService.httpV2GetPushInfo()
    }

    fun httpV2GetPushArray(): LiveData<BaseTEntity<BaseListEntity<PushInfoItemEntity>>> {
        return mService.httpV2GetPushArray()
    }
}
