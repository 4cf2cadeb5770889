/*
 * Keeps one callback per request code and reports whether a group of permissions is granted.
 * requestPermission answers at once when every permission is already held, or else starts the
 * system request, and the Activity must then pass its onRequestPermissionsResult arguments here so
 * that the stored callback can be found by its code.
 */
package com.ralvitra.library_base.manager

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.HashMap

/**
 * 程序关联 多个Activity 每个Activity 重新实现接口 目标是请求特定权限 校验成功之后 依旧可以执行 系统的 父Activity或它的Fragment集的onRequestPermissionsResult()处理
 */
class APermissionManager(val activity: Activity) {
    private val requestPermissionBack = HashMap<Int, (Boolean) -> Unit>()

    /**
     * @param permissions 请求的权限组
     * @param requestCode 限定的结果值
     * @param back 校验的结果
     */
    fun requestPermission(
        permissions: Array<String>,
        requestCode: Int = 0,
        back: (Boolean) -> Unit
    ) {
        // A later request with the same code replaces this callback, and callbacks stay stored
        // after they run until clear is called.
        requestPermissionBack[requestCode] = back

        //如果已经有权限 就直接执行成功 返回之后依旧是重写返回 并不直接处理后续流程
        if (isHasPermission(permissions)) {
            // This runs synchronously inside requestPermission, so the caller may get the result
            // before the call returns.
            requestPermissionBack[requestCode]?.invoke(true)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * 检查权限组是否都有有权限访问
     */
    private fun isHasPermission(permissions: Array<String>): Boolean {
        // An empty array never enters the loop, so it counts as granted.
        for (permission in permissions) {
            if (!isHasPermission(permission)) {
                return false
            }
        }
        return true
    }

    /**
     * 检查该权限是否有权限访问
     */
    private fun isHasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 释放 回调
     */
    fun clear() {
        requestPermissionBack.clear()
    }

    /**
     * 申请请求的的回调结果
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //申请权限成功
        if (grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }) {
            // An empty grantResults counts as failure, and one denied entry among several fails
            // the whole group; a code with no stored callback invokes nothing.
            requestPermissionBack[requestCode]?.invoke(true)
        } else {//申请权限失败
            requestPermissionBack[requestCode]?.invoke(false)
        }
    }
}
