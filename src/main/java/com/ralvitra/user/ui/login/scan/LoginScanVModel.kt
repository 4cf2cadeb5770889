/*
 * Builds the registration request body from the string map filled across the login screens and
 * sends it through APPModel. After the server accepts it, logs in with the same phone, password
 * and area code. Two entry points exist: a full registration carrying serial, product model and
 * installation date, and a skip variant without them. The product model list here feeds the
 * selection dialog in LoginScanFragment.
 */
package com.ralvitra.user.ui.login.scan

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.user.constan.MAP_CODE
import com.ralvitra.user.constan.MAP_COUNTRY
import com.ralvitra.user.constan.MAP_EMAIL
import com.ralvitra.user.constan.MAP_INSTALLATION
import com.ralvitra.user.constan.MAP_NAME
import com.ralvitra.user.constan.MAP_NEW_PASSWORD
import com.ralvitra.user.constan.MAP_PHONE
import com.ralvitra.user.constan.MAP_PHONE_CODE
import com.ralvitra.user.constan.MAP_POSTCODE
import com.ralvitra.user.constan.MAP_PRODUCT_MODEL
import com.ralvitra.user.constan.MAP_PURCHASE
import com.ralvitra.user.constan.MAP_SCAN
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.vm.moreHttpLogin

class LoginScanVModel : BaseViewModel() {
    var mInstallTime: Long = 0

    /**
     * Fixed, created on first use, and shown as the choices in the fragment's model dialog.
     */
    val mProductModelList: ArrayList<ProductModelEntity> by lazy {
        arrayListOf(
            ProductModelEntity("NKD-R"),
            ProductModelEntity("NKD-M"),
            ProductModelEntity("NKD-C")
        )
    }

    /**
     * Any missing required key makes the method return silently, with no request and no inform.
     * Installation date and product model are optional.
     */
    fun httpRegister(valueMap: Map<String, String>) {
        val phone = valueMap[MAP_PHONE] ?: return
        val code = valueMap[MAP_CODE] ?: return
        val name = valueMap[MAP_NAME] ?: return
        val mail = valueMap[MAP_EMAIL] ?: return
        val passwd = valueMap[MAP_NEW_PASSWORD] ?: return
        val country = valueMap[MAP_COUNTRY] ?: return
        val postCode = valueMap[MAP_POSTCODE] ?: return
        val strScan = valueMap[MAP_SCAN] ?: return
        val strInstallationDate = valueMap[MAP_INSTALLATION]
        val areaCode = valueMap[MAP_PHONE_CODE] ?: return
        val purchaseLocation: String = valueMap[MAP_PURCHASE] ?: return
        val productModel = valueMap[MAP_PRODUCT_MODEL]

        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["country"] = country
        body["email"] = mail
        body["postCode"] = postCode
        body["code"] = code
        // Only the salted MD5 of the password is put in the body. The plain value stays in passwd
        // for the login call after registration.
        body["password"] = MD5Util2.getMD5WithSalt(passwd)
        body["serial"] = strScan
        body["userName"] = name
        body["areaCode"] = areaCode
        body["purchaseLocation"] = purchaseLocation
        // When the key is absent, toString on the null value puts the text "null" into the body.
        body["productModel"] = productModel.toString()
        if (!strInstallationDate.isNullOrEmpty()) {
            // Expects the seconds string written by the fragment's date picker, such as
            // "1700000000". The field is left out entirely when empty.
            body["installationDate"] = strInstallationDate.toLong()
        }
        Log.e("PRINT_HTTP Test", "X: ${Gson().toJson(body.filterKeys { it != "password" })}")
        // Login runs only from onNext, so it always follows a successful registration response.
        APPModel.httpRegister(body).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity?>>(this) {

            override fun onNext(entity: BaseTEntity<UserInfoEntity?>) {
                //登陆
                httpLogin(phone, passwd, areaCode)
            }
        })
    }

    /**
     * Checks the same required keys as httpRegister except the serial. The body has no serial,
     * productModel or installationDate entries.
     */
    fun httpRegisterSkip(valueMap: Map<String, String>) {
        val phone = valueMap[MAP_PHONE] ?: return
        val code = valueMap[MAP_CODE] ?: return
        val name = valueMap[MAP_NAME] ?: return
        val mail = valueMap[MAP_EMAIL] ?: return
        val passwd = valueMap[MAP_NEW_PASSWORD] ?: return
        val country = valueMap[MAP_COUNTRY] ?: return
        val postCode = valueMap[MAP_POSTCODE] ?: return
        val areaCode = valueMap[MAP_PHONE_CODE] ?: return
        val purchaseLocation: String = valueMap[MAP_PURCHASE] ?: return

        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["country"] = country
        body["email"] = mail
        body["postCode"] = postCode
        body["code"] = code
        body["password"] = MD5Util2.getMD5WithSalt(passwd)
        body["userName"] = name
        body["areaCode"] = areaCode
        body["purchaseLocation"] = purchaseLocation
        APPModel.httpRegister(body).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<UserInfoEntity?>>(this) {

            override fun onNext(entity: BaseTEntity<UserInfoEntity?>) {
                //登陆
                httpLogin(phone, passwd, areaCode)
            }
        })
    }

    /**
     * Delegates to moreHttpLogin with the unhashed password taken from the map.
     */
    fun httpLogin(mobile: String, password: String, phoneCode: String) {
        moreHttpLogin(mobile, password, phoneCode)
    }
}
