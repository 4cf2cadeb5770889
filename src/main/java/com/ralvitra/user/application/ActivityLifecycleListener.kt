package com.ralvitra.user.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.manager.ActivityControlManger

/**
 * Registered by APPApplication. BaseActivity adds and removes itself in ActivityControlManger; this
 * moves a page back to the end of that list when it is resumed, so getCurrentActivity() is the page
 * on screen (for example after returning from a page opened later).
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity<*, *> && ActivityControlManger.getCurrentActivity() != activity) {
            ActivityControlManger.removeActivity(activity)
            ActivityControlManger.addActivity(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
