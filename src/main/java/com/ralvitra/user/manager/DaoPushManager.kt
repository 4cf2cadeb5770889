/*
 * Stores and reads push entries in the app's Room database on IO coroutines, and tells an
 * on-screen calculator fragment when a push arrives. Calls return before the database work
 * finishes, and reads deliver results on the main thread.
 */
package com.ralvitra.user.manager

import android.util.Log
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.dao.NakedRoomDatabase
import com.ralvitra.user.entity.PushInfoItemEntity
import com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DaoPushManager {
    /**
     * The getter reads the application's database on every access instead of caching it.
     */
    private val database: NakedRoomDatabase get() = APPApplication.instance.database

    fun daoSavePushItem(item:PushInfoItemEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            database.nakedDao().insert(item)
        }
    }

    fun daoSavePushArray(list: List<PushInfoItemEntity>) {
        // The value is taken at call time, before the coroutine starts, and is written into every
        // item in the list.
        val who = if (LoginManager.isLogin()) LoginManager.getUserInfo()?.userId ?: "" else "0"
        CoroutineScope(Dispatchers.IO).launch {
            for (item in list){
                item.who = who
                // With a try around each insert, a failed item is logged and skipped while the
                // rest are still inserted.
                try {
                    database.nakedDao().insert(item)
                }catch (e:Exception) {
                    Log.e("Room","Room: ${e.message} - ${item.pushId},${item.title}")
                    e.printStackTrace()
                }
            }
        }
    }

    fun daoGetArray(back: (List<PushInfoItemEntity>) -> Unit) {
        val who = if (LoginManager.isLogin()) LoginManager.getUserInfo()?.userId ?: "" else "0"
        CoroutineScope(Dispatchers.IO).launch {
            val list = database.nakedDao().daoGetPushArray(who)
            // The callback runs on the main dispatcher, and a null query result becomes an empty
            // list.
            MainScope().launch {
                back(list ?: emptyList())
            }
        }

    }

    fun clearPush() {
        val activity = ActivityControlManger.getCurrentActivity()
        // Acts only when the current activity's tag names this fragment. Otherwise it does
        // nothing.
        if (activity is SimpleFragmentActivity && activity.fragmentTag == IONBoostCalculatorsFragment::class.java.name) {
            activity.supportFragmentManager.fragments.forEach {
                if (it is IONBoostCalculatorsFragment) {
                    it.receivePush()
                }
            }
        }
    }
}
