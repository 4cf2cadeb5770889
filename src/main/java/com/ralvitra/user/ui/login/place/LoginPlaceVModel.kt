/*
 * Holds the place form's inputs, which the fragment fills and reads, and validates them for the
 * Next button.
 */
package com.ralvitra.user.ui.login.place

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.user.constan.AUSTRALIA

class LoginPlaceVModel : BaseViewModel() {

    val mCountry: ObservableField<String> = ObservableField<String>("")
    var mEditPurchase: String = ""
    var mEditPostCode: String = ""

    // Country and purchase location are required; Australia also needs a 4-character post code
    fun check(): Boolean {
        // && binds tighter than ||, so the post code test only counts for Australia; there, a
        // three-character code fails.
        return (TextUtils.isEmpty(mCountry.get()) || TextUtils.isEmpty(mEditPurchase)||
                mCountry.get()?.contains(AUSTRALIA)==true && (TextUtils.isEmpty(mEditPostCode)|| mEditPostCode.length!=4))
                .not()
    }
}
