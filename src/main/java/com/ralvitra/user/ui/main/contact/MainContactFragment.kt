/*
 * Shows the contact page in a web view. On resume it asks the view model for the contact URL, but
 * only while none is stored. When the view model reports INFORM_SUCCEED, it loads the returned
 * string through refreshUrl.
 */
package com.ralvitra.user.ui.main.contact

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.ralvitra.library_base.base.BaseWebViewFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentMainContactBinding

class MainContactFragment : BaseWebViewFragment<MainContactVModel, FragmentMainContactBinding>() {
    override fun getMViewModel(): MainContactVModel =
        ViewModelProvider(this).get(MainContactVModel::class.java)

    override fun onResume() {//每次不加载网络
        super.onResume()
        // An empty mLoadUrl means no response has supplied a URL yet, including one with null
        // data, so the request repeats on each resume until one does.
        if (TextUtils.isEmpty(mViewModel.mLoadUrl)) {
            mViewModel.httpGetContact()
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when ((entity.key)) {
            INFORM_SUCCEED -> {
                (entity.value as? String)?.let {
                    refreshUrl(it)
                }
            }
        }
    }

    override fun getMLayoutID(): Int =
        R.layout.fragment_main_contact
}
