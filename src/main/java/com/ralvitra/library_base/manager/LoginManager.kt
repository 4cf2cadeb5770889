/*
 * Keeps the logged-in user and the user's real-name data in memory and, as Gson JSON strings, in
 * SPUtils storage. getUserInfo restores the user from storage, isLogin and getToken read through
 * it, the save methods write storage and then memory, and toLogout wipes both. The real-name data
 * is exposed as LiveData, so observers see saves and logout.
 */
package com.ralvitra.library_base.manager

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.entity.UserInfoRealEntity
import com.ralvitra.library_base.utils.SPUtils

object LoginManager {

    private const val SP_USER_KEY = "SP_USER_KEY"
    private const val SP_USER_REAL_KEY = "SP_USER_REAL_KEY"

    private var mInterface: LoginInterface? = null

    /**
     * 用户登录信息
     */
    private var mUserInfo: UserInfoEntity? = null

    /**
     * The value is restored once, on first access; an empty stored string leaves it null.
     */
    val mUserReal: MutableLiveData<UserInfoRealEntity> by lazy{
        MutableLiveData<UserInfoRealEntity>().apply {
            val realString = SPUtils.getSp(SP_USER_REAL_KEY, "") as? String
            if (realString != null && !TextUtils.isEmpty(realString)) {
                value = Gson().fromJson(realString, UserInfoRealEntity::class.java)
            }
        }
    }

    /**
     * 是否已经登录
     *
     * @return true为已登录
     */
    fun isLogin(): Boolean {
        // Returns false when no user is stored.
        return getUserInfo()?.isLogin == true
    }

    fun getToken(): String {
        return getUserInfo()?.token ?: ""
    }

    @Synchronized
    fun getUserInfo(): UserInfoEntity? {
        // The stored string is read on every call but parsed only while the cache is null; after a
        // save or a successful parse, the cached entity is returned.
        val sp =
            SPUtils.getSp(
                SP_USER_KEY,
                ""
            ) as String

        if (mUserInfo == null) {
            mUserInfo = Gson().fromJson(sp, UserInfoEntity::class.java)
        }
        return mUserInfo
    }

    /**
     * Memory and storage are cleared before back runs, so back sees a logged-out state.
     */
    fun toLogout(back: () -> Unit) {
        mUserInfo = null
        mUserReal.value = null
        SPUtils.putSp(SP_USER_KEY, "")
        SPUtils.putSp(SP_USER_REAL_KEY, "")
        back()
    }

    /**
     * 存储用户登录信息
     */
    fun saveUserInfo(entity: UserInfoEntity) {
        val sp = Gson().toJson(entity, UserInfoEntity::class.java)
        SPUtils.putSp(SP_USER_KEY, sp)
        mUserInfo = entity
    }

    fun saveRealUserInfo(entity: UserInfoRealEntity) {
        val sp = Gson().toJson(entity, UserInfoRealEntity::class.java)
        SPUtils.putSp(SP_USER_REAL_KEY, sp)
        // LiveData only allows value to be assigned on the main thread, so this method and
        // toLogout must be called there.
        mUserReal.value = entity
    }

    fun bindLoginInterface(mInterface: LoginInterface) {
        // A later bind replaces the earlier interface, and this object keeps holding the
        // reference.
        LoginManager.mInterface = mInterface
    }

    fun getLoginInterface(): LoginInterface? {
        return mInterface
    }

    /**
     * 登陆回调接口
     */
    interface LoginInterface {
        fun toLoginOut()
    }
}
