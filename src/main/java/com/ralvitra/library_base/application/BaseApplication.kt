package com.ralvitra.library_base.application

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.ralvitra.library_base.utils.AppUncaughtExceptionHandler
import com.ralvitra.library_base.utils.NetworkCallbackImpl

/**
 * библиотека компонентов для создания основы приложения
 *
 * 封装了一些自己用得到的东西
 *
 * 【当前包含】
 *  ActivityControlManger    - Activity管理
 *
 *
 *  BaseActivity             - Activity基类
 *  BaseFragment             - Fragment基类
 *  BaseViewModel            - ViewModel基类
 *
 *  BaseItemAdapter          - Adapter基类
 *
 *  FragmentPagerAdapter     - Fragment适配器
 *
 *  AppUncaughtExceptionHandler - 程序异常捕获
 *  NetworkCallbackImpl         - 网络状态监听
 */
abstract class BaseApplication : Application() {

    companion object {
        private var mInstance: BaseApplication? = null

        /**
         * Throws if called before onCreate has assigned mInstance.
         */
        val instance: BaseApplication get() = mInstance!!

        /**
         * Null until onCreate runs.
         */
        var mNetworkTools: NetworkCallbackImpl? = null
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before the crash handler and network callback are created, so getInstance
        // already works while they initialise.
        mInstance = this
        //注册崩溃捕获
        AppUncaughtExceptionHandler().init(this)

        //监听网络
        mNetworkTools = NetworkCallbackImpl(this)

        //关闭暗黑模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }

}
