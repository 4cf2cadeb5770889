package com.ralvitra.library_base.utils

import android.content.Context

object VersionUtil {

    /**
     * The app's versionName, "" when the package cannot be read.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
