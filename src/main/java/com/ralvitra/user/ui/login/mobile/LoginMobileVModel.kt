/*
 * Checks a typed phone number against its area code, then either asks the server whether the
 * number is registered or requests an SMS code for registration or password reset. Every request
 * runs only after check() passes, and it first copies mEditMobile without spaces into mHttpMobile.
 * It then observes the returned LiveData on mLifecycle and reports success through toInform with
 * INFORM_SUCCEED.
 */
package com.ralvitra.user.ui.login.mobile

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.checkPhoneNumber
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.login.main.LoginMainVModel

class LoginMobileVModel : BaseViewModel() {

    var mEditMobile = "" //用户输入凭证
    var mPhoneCode = ""
    var mHttpMobile = ""

    fun httpCheckMobile() { //验证 手机号 是否注册
        if (check()) {
            // Spaces are removed before sending, so "138 0000 0000" is sent as "13800000000", and
            // mHttpMobile keeps that last sent form.
            mHttpMobile = mEditMobile.replace(" ", "")
            val liveData = APPModel.httpCheckPhone(mHttpMobile)
            liveData.observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Boolean>>(this) {
                override fun onNext(entity: BaseTEntity<Boolean>) {
                    // A null or false data value both report false; only an exact true reports the
                    // number as registered.
                    this@LoginMobileVModel.toInform(INFORM_SUCCEED, entity.data == true)
                }
            })
        }
    }
    /*类型 1.忘记密码-发送短信  2.注册-发送短信*/
    fun sendSMS(type: Int, phoneCode: String) {
        if (check()) {
            mHttpMobile = mEditMobile.replace(" ", "")
            when (type) {
                // Any type other than LOGIN_TYPE_REGISTER, not just the forgot-password value,
                // takes the forgot-password SMS path.
                LoginMainVModel.LOGIN_TYPE_REGISTER -> httpSendRegisterSMS(mHttpMobile, phoneCode)
                else -> httpSendForgetSMS(mHttpMobile, phoneCode)
            }
        }
    }

    fun check(): Boolean { // 检查手机号
        // Validation runs on mEditMobile with its spaces still present, paired with mPhoneCode
        // rather than the phoneCode passed to sendSMS.
        return checkPhoneNumber(mEditMobile, mPhoneCode)
    }

    //忘记密码-发送短信
    private fun httpSendForgetSMS(mobile: String, phoneCode: String) {
        val liveData = APPModel.httpSendForgetSMS(mobile, phoneCode)
        liveData.observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>(this) {
            override fun onNext(entity: BaseTEntity<Any>) {
                this@LoginMobileVModel.toInform(INFORM_SUCCEED)
            }
        })
    }

    //注册-发送短信
    private fun httpSendRegisterSMS(mobile: String, phoneCode: String) {
        val liveData = APPModel.httpSendRegisterSMS(mobile, phoneCode)
        liveData.observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>(this) {
            override fun onNext(entity: BaseTEntity<Any>) {
                this@LoginMobileVModel.toInform(INFORM_SUCCEED)
            }
        })
    }
}
