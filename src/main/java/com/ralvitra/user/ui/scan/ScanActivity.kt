/*
 * Runs a full-screen camera scanner. The camera starts on resume once camera permission is
 * granted, and it stops on pause. The first decode opens a one-second window that gathers every
 * result. The most frequent non-empty value is then returned as the activity result if
 * checkBarCode accepts it; otherwise scanning resumes.
 */
package com.ralvitra.user.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.SimViewModel
import com.ralvitra.library_base.canstant.INTENT_NAME_RESULT
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.checkBarCode
import com.ralvitra.user.R
import com.ralvitra.user.databinding.ActivityScanBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanActivity : BaseActivity<SimViewModel, ActivityScanBinding>(), QRCodeView.Delegate {
    init {
        setUseToolBar(false)
    }

    override fun getMAViewModel(): SimViewModel = ViewModelProvider(this).get(SimViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_scan
    /**
     * True while no collection window is open; the first decode sets it false until the delayed
     * block resets it.
     */
    var isScan = true
    /**
     * Holds every decode made during one window and is cleared after toNext has read it.
     */
    val mScanArray = ArrayList<String>()
    override fun onInitViews() {
        getViewStateBar().visibility = View.GONE
        mAViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera is started only when permission is granted; if it is denied, the view stays
        // idle.
        requestAPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it) {
                mAViewBinding.zbarView.startCamera()
                mAViewBinding.zbarView.startSpot()
                mAViewBinding.zbarView.setDelegate(this)
                mAViewBinding.zbarView.startSpotAndShowRect()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mAViewBinding.zbarView.stopCamera()
        mAViewBinding.zbarView.stopSpot()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun onScanQRCodeSuccess(result: String?) {
        if (isScan) {
            isScan = false
            // A null result is stored as an empty string, which toNext skips when counting.
            mScanArray.add(result ?: "")
            refreshProgressState(true)
            // After one second the main-thread block stops recognition, reopens the window and
            // evaluates what was gathered.
            GlobalScope.launch {
                delay(1000)
                MainScope().launch {
                    // This skips the work if the activity was destroyed during the delay.
                    if (!isDestroyed) {
                        mAViewBinding.zbarView.stopSpot()
                        isScan = true
                        refreshProgressState(false)
                        toNext(mScanArray)
                        mScanArray.clear()
                    }
                }
            }
        } else {
            mScanArray.add(result ?: "")
        }
        if (!isScan) {
            // Recognition is restarted while the window is open, so more decodes keep arriving.
            mAViewBinding.zbarView.startSpot()
        }
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    /**
     * Counts each non-empty string and picks the most frequent one; for example, ["A","B","A",""]
     * counts A as 2 and B as 1, so the result is A.
     */
    fun toNext(array: List<String>) {
        var result = ""
        val map = HashMap<String, Int>()
        for (item in array) {
            if (!TextUtils.isEmpty(item)) {
                if (map.containsKey(item)) {
                    map[item] = map[item]!!.plus(1)
                } else {
                    map[item] = 1
                }
            }
        }
        //再次遍历map来获取出现次数最多的那个
        var maxTime = 0
        for (key in map.keys) {
            if (TextUtils.isEmpty(result)){
                result = key
                maxTime = map[key]!!
            }else if (map[key]!!>maxTime){
                result = key
                maxTime = map[key]!!
            }
        }
        // This branch is reached only when every result was empty: it shows a failure toast and
        // scans again.
        if (TextUtils.isEmpty(result)){
            AToastUtils.showToast("识别失败")
            mAViewBinding.zbarView.startSpot()
            return
        }

        //不是有效条码则继续扫描
        if (!checkBarCode(result)) {
            mAViewBinding.zbarView.startSpot()
            return
        }

        val intent = Intent().apply {
            putExtra(INTENT_NAME_RESULT, result)
        }
        // The chosen code is returned under INTENT_NAME_RESULT with RESULT_OK to whoever started
        // this activity for a result.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The request code used by launch when none is given.
         */
        const val CODE_SCAN = 1024
        fun launch(activity: Activity, code: Int = CODE_SCAN) {
            activity.startActivityForResult(Intent(activity,ScanActivity::class.java),code)
        }
    }
}
