package com.ralvitra.user.ui.login.scan

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.vm.moreHttpLogin

class LoginScanVModel : BaseViewModel() {
    var mInstallTime: Long = 0

    val mProductModelList: ArrayList<ProductModelEntity> by lazy {
        arrayListOf(
            ProductModelEntity("NKD-R"),
            ProductModelEntity("NKD-M"),
            ProductModelEntity("NKD-C")
        )
    }

    fun httpRegister(valueMap: Map<String, String>) {
        val phone = valueMap["Mobile"] ?: return
        val code = valueMap["Code"] ?: return
        val name = valueMap["Name"] ?: return
        val mail = valueMap["Email"] ?: return
        val passwd = valueMap["NewPassword"] ?: return
        val country = valueMap["Country"] ?: return
        val postCode = valueMap["PostCode"] ?: return
        val strScan = valueMap["Scan"] ?: return
        val strInstallationDate = valueMap["installationDate"]
        val areaCode = valueMap["PhoneCode"] ?: return
        val accountType: String = valueMap["PurchaseLocation"] ?: return
        val productModel = valueMap["productModel"]

        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["country"] = country
        body["email"] = mail
        body["postCode"] = postCode
        body["code"] = code
        body["password"] = MD5Util2.getMD5WithSalt(passwd)
        body["serial"] = strScan
        body["userName"] = name
        body["areaCode"] = areaCode
        body["purchaseLocation"] = accountType
        body["productModel"] = productModel.toString()
        if (!strInstallationDate.isNullOrEmpty()) {
            body["installationDate"] = strInstallationDate.toLong()
        }
        Log.e("PRINT_HTTP Test", "X: ${Gson().toJson(body.filterKeys { it != "password" })}")
        APPModel.httpRegister(body).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity?>>(this) {

            override fun onNext(entity: BaseTEntity<UserInfoEntity?>) {
                //登陆
                httpLogin(phone, passwd, areaCode)
            }
        })
    }

    fun httpRegisterSkip(valueMap: Map<String, String>) {
        val phone = valueMap["Mobile"] ?: return
        val code = valueMap["Code"] ?: return
        val name = valueMap["Name"] ?: return
        val mail = valueMap["Email"] ?: return
        val passwd = valueMap["NewPassword"] ?: return
        val country = valueMap["Country"] ?: return
        val postCode = valueMap["PostCode"] ?: return
        val areaCode = valueMap["PhoneCode"] ?: return
        val accountType: String = valueMap["PurchaseLocation"] ?: return

        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["country"] = country
        body["email"] = mail
        body["postCode"] = postCode
        body["code"] = code
        body["password"] = MD5Util2.getMD5WithSalt(passwd)
        body["userName"] = name
        body["areaCode"] = areaCode
        body["purchaseLocation"] = accountType
        APPModel.httpRegister(body).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity?>>(this) {

            override fun onNext(entity: BaseTEntity<UserInfoEntity?>) {
                //登陆
                httpLogin(phone, passwd, areaCode)
            }
        })
    }

    fun httpLogin(mobile: String, password: String, phoneCode: String) {
        moreHttpLogin(mobile, password, phoneCode)
    }
}
