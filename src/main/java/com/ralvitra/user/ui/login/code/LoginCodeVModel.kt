/*
 * Holds the state behind code entry: the typed code, the code last sent for checking, and a resend
 * countdown exposed as observables for the layout. Each network call goes through APPModel and is
 * observed on mLifecycle with a LiveAPIObserver. A successful check emits INFORM_SUCCEED to the
 * fragment. A successful send of either SMS restarts the countdown.
 */
package com.ralvitra.user.ui.login.code

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.TimedTaskUtils
import com.ralvitra.user.R
import com.ralvitra.user.network.APPModel

class LoginCodeVModel : BaseViewModel() {

    var mEditCode:String = ""
    /**
     * This is a snapshot of mEditCode taken when the check is sent, which the fragment later
     * copies into its shared map.
     */
    var mHttpCode:String = ""

    val isCanSend = ObservableBoolean(true)
    /**
     * The label shows the send string until the first countdown tick replaces it.
     */
    val mTimeDownText = ObservableField<String>(getString(R.string.send))

    private val mTimeTask = TimedTaskUtils()
    /**
     * Number of one-second ticks before sending is unlocked again.
     */
    private val mTimeCount = 60

    fun httpCheckCode(mobile:String,phoneCode:String) {
        // An empty code sends no request and produces no inform.
        if (TextUtils.isEmpty(mEditCode)){
            return
        }
        mHttpCode = mEditCode
        APPModel.httpCheckCode(mHttpCode,mobile,phoneCode)
            .observe(mLifecycle,object : LiveAPIObserver<BaseTEntity<Any>>(this){
                override fun onNext(data: BaseTEntity<Any>) {
                    toInform(INFORM_SUCCEED,true)
                }
            })
    }

    fun httpSendForgetSMS(mobile:String,phoneCode:String) {
        APPModel.httpSendForgetSMS(mobile,phoneCode)
            .observe(mLifecycle,object : LiveAPIObserver<BaseTEntity<Any>>(this){
                override fun onNext(data: BaseTEntity<Any>) {
                    startCountDown()
                }
            })
    }

    fun httpSendRegisterSMS(mobile:String,phoneCode:String) {
        APPModel.httpSendRegisterSMS(mobile,phoneCode)
            .observe(mLifecycle,object : LiveAPIObserver<BaseTEntity<Any>>(this){
                override fun onNext(data: BaseTEntity<Any>) {
                    startCountDown()
                }
            })
    }

    fun startCountDown(){
        // The callback receives the remaining count at a 1000 ms interval. A value of 45 shows
        // "45s" and locks sending, while 0 or less unlocks it and shows the resend string.
        mTimeTask.timeCountDownRun(1000,mTimeCount) { countTime: Int ->
            val timeStr = if (countTime <= 0) {
                isCanSend.set(true)
                getString(R.string.resend)
            } else {
                isCanSend.set(false)
                "${countTime}s"
            }
            mTimeDownText.set(timeStr)
        }
    }

}
