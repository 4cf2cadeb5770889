package com.ralvitra.library_base.manager

import com.ralvitra.library_base.base.BaseActivity

/**
 * Activity管理: every BaseActivity adds itself in onCreate and removes itself in onDestroy, so the
 * list holds the live pages in the order they were opened.
 */
object ActivityControlManger {

    private val mActivityList = ArrayList<BaseActivity<*, *>>()

    fun addActivity(activity: BaseActivity<*, *>) {
        mActivityList.add(activity)
    }

    fun removeActivity(activity: BaseActivity<*, *>) {
        mActivityList.remove(activity)
    }

    /**
     * The page opened last, null when none is alive.
     */
    fun getCurrentActivity(): BaseActivity<*, *>? = mActivityList.lastOrNull()

    fun getActivityList(): List<BaseActivity<*, *>> = mActivityList

    /**
     * Finishes every live page except those of the given class.
     */
    fun finishExcept(clazz: Class<*>) {
        // A copy, because a page may leave the list while the others are finished.
        ArrayList(mActivityList).forEach {
            if (it.javaClass != clazz) {
                it.finish()
            }
        }
    }
}
