/*
 * Stores and reads simple typed values in SharedPreferences files: a default file, a user file and
 * an info file. The public calls pass to the private putSp and getSp. These pick the file by name,
 * then pick the typed setter or getter from the runtime type of the value or the default. Files
 * for the three known names are cached in mSPMap once opened. Any other name is fetched from the
 * Context on every call.
 */
package com.ralvitra.library_base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.ralvitra.library_base.application.BaseApplication

object SPUtils{

    private const val NAME_USER = "NAME_USER"
    private const val NAME_INFO = "NAME_INFO"
    const val NAME_DEFAULT = "NAME_DEFAULT"

    private val SP_NAME = arrayOf(
        NAME_USER,
        NAME_INFO,
        NAME_DEFAULT
    )

    private val mSPMap = HashMap<String, SharedPreferences>()

    /**
     * The map is checked once without the lock and again inside it. Two threads asking for the
     * same uncached name therefore open it only once.
     */
    private fun getShardPreferences(name: String, context: Context): SharedPreferences {
        return when{
            !SP_NAME.contains(name)-> context.getSharedPreferences(name, Context.MODE_PRIVATE)
            mSPMap.containsKey(name)-> mSPMap[name]!!
            else ->{
                synchronized(SPUtils::class){
                    if(!mSPMap.containsKey(name)){
                        mSPMap.put(name, context.getSharedPreferences(name, Context.MODE_PRIVATE))
                        mSPMap[name]!!
                    }else{
                        mSPMap[name]!!
                    }
                }
            }
        }
    }

    fun putSp(key: String, value: Any) {
        putSp(NAME_DEFAULT, key, value)
    }

    /**
     * The reified check turns a null or mismatched result into the default. For example,
     * getSPValue("k", 1.5) passes a Double, getSp has no branch for it and returns null, so 1.5
     * comes back.
     */
    inline fun <reified T : Any> getSPValue(key: String, defaultValue: T): T {
        val sp = getSp(key, defaultValue)
        return if(sp is T){
            sp
        }else{
            defaultValue
        }
    }

    fun getSp(key: String, defaultValue: Any): Any? {
        return getSp(NAME_DEFAULT, key, defaultValue, BaseApplication.instance)
    }

    fun getSp(key: String, defaultValue: Any, context: Context): Any? {
        return getSp(NAME_DEFAULT, key, defaultValue, context)
    }

    /**
     * 保存用户相关信息
     */
    fun putUserSp(key: String, value: Any) {
        putSp(NAME_USER, key, value)
    }

    /**
     * 获取用户相关信息
     */
    fun getUserSp(key: String, defaultValue: Any): Any? {
        return getSp(NAME_USER, key, defaultValue, BaseApplication.instance)
    }

    @SuppressLint("ApplySharedPref")
    private fun putSp(name: String, key: String, value: Any){
        getShardPreferences(name, BaseApplication.instance).edit().run {
            // Types other than these five are stored as their toString text, so reading them back
            // needs a String default.
            when(value){
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> putString(key, value.toString())
            }
            // apply writes to disk in the background, but the new value can be read from memory
            // right away.
            apply()
        }
    }

    private fun getSp(name: String, key: String, defaultValue: Any, context: Context): Any? {
        return getShardPreferences(name, context).let {
            // The default's type must match the stored type. SharedPreferences throws
            // ClassCastException when, for example, an Int default is used on a key saved as a
            // String.
            when(defaultValue){
                is String -> it.getString(key, defaultValue) ?: ""
                is Boolean -> it.getBoolean(key, defaultValue)
                is Int -> it.getInt(key, defaultValue)
                is Float -> it.getFloat(key, defaultValue)
                is Long -> it.getLong(key, defaultValue)
                else -> null
            }
        }
    }
}
