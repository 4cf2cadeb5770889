/*
 * Stores a list of push items in shared preferences as one JSON array and lets the ION boost
 * calculator screen react to a push. The key is scoped per user while logged in. savePushItem
 * reads the whole list, inserts the new item first, and rewrites the array. clearPush touches none
 * of this storage.
 */
package com.ralvitra.user.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.constan.SP_KEY_PUSH_INFO
import com.ralvitra.user.entity.PushInfoItemEntity
import com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsFragment

object PushContentManager {

    /**
     * With a user id of 42 the key is SP_KEY_PUSH_INFO followed by "42". A logged-in user with no
     * user info gets the text "null" appended.
     */
    private fun getSPKey():String{
        return if (LoginManager.isLogin()) {
            SP_KEY_PUSH_INFO + LoginManager.getUserInfo()?.userId
        } else {
            SP_KEY_PUSH_INFO
        }
    }

    fun savePushItem(item:PushInfoItemEntity){
        val list = getPushList()
        // Index 0 keeps the newest item first.
        list.add(0,item)
        savePushList(list)
    }

    fun savePushList(list:List<PushInfoItemEntity>){
        SPUtils.putSp(getSPKey(), Gson().toJson(list))
    }

    /**
     * Gson returns null for an empty or absent string, and the elvis fallback turns that into an
     * empty mutable list.
     */
    private fun getPushList():ArrayList<PushInfoItemEntity>{
        val json = SPUtils.getSp(getSPKey(),"") as? String
        return Gson().fromJson<ArrayList<PushInfoItemEntity>>(
            json, object :
                TypeToken<List<PushInfoItemEntity>>() {}.getType()
        ) ?: ArrayList()
    }

    /**
     * Calls receivePush only when the foreground activity is a SimpleFragmentActivity whose
     * fragmentTag names IONBoostCalculatorsFragment. It then checks every attached fragment of
     * that type.
     */
    fun clearPush(){
        val act = ActivityControlManger.getCurrentActivity()
        if (act is SimpleFragmentActivity){
            if (act.fragmentTag == IONBoostCalculatorsFragment::class.java.name){
                for (fragment in act.supportFragmentManager.fragments) {
                    if (fragment is IONBoostCalculatorsFragment){
                        fragment.receivePush()
                    }
                }
            }
        }
    }

}
