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
     * A logged-in user gets a key suffixed with their userId, so users do not see each other's
     * push history. Logged-out users share the bare key.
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
        // The newest item goes first.
        list.add(0,item)
        savePushList(list)
    }

    fun savePushList(list:List<PushInfoItemEntity>){
        val string = Gson().toJson(list)
        SPUtils.putSp(getSPKey(),string)
    }

    private fun getPushList():ArrayList<PushInfoItemEntity>{
        // A stored value that is missing, not a string or empty yields an empty list.
        val tempList = SPUtils.getSp(getSPKey(),"") as? String
        return Gson().fromJson<ArrayList<PushInfoItemEntity>>(
            tempList, object :
                TypeToken<List<PushInfoItemEntity>>() {}.getType()
        ) ?: ArrayList()
    }

    fun clearPush(){
        // Only acts when the current screen is a SimpleFragmentActivity hosting
        // IONBoostCalculatorsFragment. Every instance of that fragment is notified.
        val act = ActivityControlManger.getCurrentActivity()
        if (act is SimpleFragmentActivity){
            val fragmentTag = act.fragmentTag
            if (fragmentTag == IONBoostCalculatorsFragment::class.java.name){
                val actFms = act.supportFragmentManager
                val fms = actFms.fragments
                for (fm in fms) {
                    if (fm is IONBoostCalculatorsFragment){
                        fm.receivePush()
                    }
                }
            }
        }
    }

}
