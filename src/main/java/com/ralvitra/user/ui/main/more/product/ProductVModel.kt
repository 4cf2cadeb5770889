/*
 * Holds the form state for registering a product and submits it. The screen fills the i-prefixed
 * fields, picking values from the fixed model, country and Australian state lists, then calls
 * httpSubmitRegisterProduct. That method validates the phone and post code, builds a request map
 * and observes the network result on mLifecycle. It calls succeed for any response code except
 * 90003.
 */
package com.ralvitra.user.ui.main.more.product

import android.text.TextUtils
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.checkPhoneNumber
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.entity.SimplenessDataEntity
import com.ralvitra.user.network.APPModel

class ProductVModel : BaseViewModel() {

    var iName = ""
    var iNumber = ""
    /**
     * Default area code, which is passed with the number to checkPhoneNumber.
     */
    var iAreaCode = "+61"

    var iPostCode = ""

    var iEmail = ""

    var iChooseRegion = ""

    var iChooseState = ""

    var iChooseProductModel = ""

    var iControlUnitSerial = ""

    var iChooseDate = ""

    /**
     * Milliseconds; sent as whole seconds, so 90500 becomes 90.
     */
    var iTime = System.currentTimeMillis()

    var iPurchaseLocation = ""

    val mProductModelList by lazy {
        arrayListOf(
            ProductModelEntity("NKD-R"),
            ProductModelEntity("NKD-M"),
            ProductModelEntity("NKD-C")
        )
    }

    val mCountryList: List<SimplenessDataEntity> by lazy {
        arrayListOf(
            SimplenessDataEntity("Australia"),
            SimplenessDataEntity("Thailand"),
            SimplenessDataEntity("New Zealand"),
            SimplenessDataEntity("Other")
        )
    }

    val mAustraliaList: List<SimplenessDataEntity> by lazy {
        arrayListOf(
            SimplenessDataEntity("NSW"),
            SimplenessDataEntity("VIC"),
            SimplenessDataEntity("ACT"),
            SimplenessDataEntity("TAS"),
            SimplenessDataEntity("QLD"),
            SimplenessDataEntity("NT"),
            SimplenessDataEntity("SA"),
            SimplenessDataEntity("WA"),
        )
    }

    fun httpSubmitRegisterProduct(succeed: () -> Unit) {

        // Spaces are stripped only for the value sent; validation uses the raw iNumber.
        val filtrationNumber = iNumber.replace(" ", "")
        var legal = false

        // Only the first failing check shows a toast, and either failure returns before any
        // request is made.
        if (!checkPhoneNumber(iNumber, iAreaCode)) {
            AToastUtils.showToast("Please enter the correct phone number.")
        } else if (iPostCode.length != 4) {
            AToastUtils.showToast("Please enter a 4-digit correct post code.")
        } else {
            legal = true
        }

        if (!legal) {
            return
        }

        val map = HashMap<String, Any>()
        map["userName"] = iName
        map["areaCode"] = iAreaCode
        map["phone"] = filtrationNumber
        map["email"] = iEmail
        map["postCode"] = iPostCode
        // Region "Australia" with state "VIC" gives "Australia/VIC"; an empty state gives just
        // "Australia".
        map["country"] =
            iChooseRegion + if (TextUtils.isEmpty(iChooseState)) "" else ("/$iChooseState")
        map["serial"] = iControlUnitSerial
        map["installationDate"] = iTime / 1000
        map["purchaseLocation"] = iPurchaseLocation
        map["productModel"] = iChooseProductModel

        APPModel.httpSubmitRegisterProduct(map).observe(
            mLifecycle,
            object : LiveAPIObserver<BaseTEntity<Any>>(this@ProductVModel) {
                override fun onNext(entity: BaseTEntity<Any>) {
                    when (entity.code) {
                        // Code 90003 shows no toast and skips succeed; every other code reaching
                        // onNext counts as success.
                        90003 -> {}
                        else ->{
                            AToastUtils.showToast("Submitted Successfully")
                            succeed()
                        }
                    }

                }
            }
        )
    }
}
