/*
 * Collects the user's country, purchase place and post code for the login flow. The country comes
 * from a selection dialog, while the other two values are typed. Each text change schedules a
 * delayed call to the view model's check, whose result enables the Next button. On Next, the
 * values go into the host LoginMainActivity's mValueMap and the activity moves on. The post code
 * field is only shown, and its value only kept, when the country is Australia.
 */
package com.ralvitra.user.ui.login.place

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.user.R
import com.ralvitra.user.constan.AUSTRALIA
import com.ralvitra.user.constan.MAP_COUNTRY
import com.ralvitra.user.constan.MAP_POSTCODE
import com.ralvitra.user.constan.MAP_PURCHASE
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginPlaceBinding
import com.ralvitra.user.dialog.SelectCountryDialog
import com.ralvitra.user.ui.login.main.LoginMainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginPlaceFragment : BaseFragment<LoginPlaceVModel, FragmentLoginPlaceBinding>(), ClickInformBack {
    override fun getMLayoutID(): Int =
        R.layout.fragment_login_place

    override fun getMViewModel(): LoginPlaceVModel =
        ViewModelProvider(this).get(LoginPlaceVModel::class.java)

    override fun onInitViews() {
        super.onInitViews()
        // Exposes this fragment and the view model to the layout's binding expressions.
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        // Re-validate the form shortly after any input changes
        val watcher= object : ChangeTextWatcher(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                toPutJob("watcher"){
                    lifecycleScope.launch {
                        delay(TEXT_WATCHER_DELAY)
                        // After the delay, the result of check is applied to btnNext from a
                        // coroutine on the main dispatcher.
                        MainScope().launch {
                            mViewBinding.btnNext.isEnabled=mViewModel.check()
                        }
                    }
                }
            }
        }
        // One watcher serves all three fields, so editing any of them re-runs the same check.
        mViewBinding.editPurchase.addTextChangedListener(watcher)
        mViewBinding.edCountry.addTextChangedListener(watcher)
        mViewBinding.edPostcode.addTextChangedListener(watcher)
    }

    override fun onValidClick(v: View) {
        when(v.id){
            R.id.btn_next->{
                (requireActivity() as? LoginMainActivity)?.let {
                    it.mValueMap.apply {
                        put(MAP_COUNTRY, getMViewModel().mCountry.get()?:"")
                        put(MAP_PURCHASE,getMViewModel().mEditPurchase)
                        // mCountry may hold country/code, so contains rather than equals detects
                        // Australia; for any other country an empty post code is stored.
                        put(MAP_POSTCODE,if(getMViewModel().mCountry.get()?.contains(AUSTRALIA) == true)getMViewModel().mEditPostCode else "")
                    }
                    it.toNext(R.id.place_to_scan)
                }
            }
            R.id.ed_country->{
                val selectCountryDialog = SelectCountryDialog(
                    getString(R.string.select_country),
                    mViewModel.mCountry.get()?:""
                ) { country, code ->
                    if(country==AUSTRALIA){
                        mViewBinding.tvPostcodeHint.visibility=View.VISIBLE
                        mViewBinding.edPostcode.visibility=View.VISIBLE
                    }else{
                        mViewBinding.tvPostcodeHint.visibility=View.GONE
                        mViewBinding.edPostcode.visibility=View.GONE
                    }
                    // For example, a country X with code 12 is stored as X/12; an empty code
                    // leaves just X.
                    mViewModel.mCountry.set("$country${if(TextUtils.isEmpty(code)) "" else "/$code"}")
                }
                selectCountryDialog.show(childFragmentManager, "")
            }
        }
    }


}
