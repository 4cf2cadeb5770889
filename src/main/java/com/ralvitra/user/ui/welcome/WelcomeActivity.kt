/*
 * Shows the welcome screen as a two-column grid of the feature labels held by WelcomeVModel, bound
 * through a generic data-binding adapter. As soon as the views are set up it stores a true flag
 * under SP_KEY_WELCOME in shared preferences. The next button resets the shared login mode and
 * opens SelectIdentityFragment inside SimpleFragmentActivity.
 */
package com.ralvitra.user.ui.welcome

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.canstant.SP_KEY_WELCOME
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.databinding.ActivityWelcomeBinding
import com.ralvitra.user.ui.select.SelectIdentityFragment

class WelcomeActivity : BaseActivity<WelcomeVModel, ActivityWelcomeBinding>(), ClickInformBack {
    /**
     * Set in the initializer, so the flag is already in place when the base class runs its
     * lifecycle callbacks.
     */
    init {
        isUseImmersive = true
    }

    companion object {
        /**
         * Opens this screen with a plain explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    /**
     * ViewModelProvider returns the same activity-scoped instance on every call, so the repeated
     * call at refreshList reuses this model.
     */
    override fun getMAViewModel(): WelcomeVModel = ViewModelProvider(this)[WelcomeVModel::class.java]

    override fun onInitViews() {
        mAViewBinding.click = this
        // 10: data-binding variable id of the item layout
        val adapter = BindingRecycleAdapter<String>(BR.item_welcome, R.layout.item_welcome)
        mAViewBinding.recycleView.layoutManager = GridLayoutManager(this, 2)
        mAViewBinding.recycleView.adapter = adapter
        adapter.refreshList(getMAViewModel().mWelcomeArray)
        // Written during view setup, so the flag is stored even if the user leaves without
        // pressing next.
        SPUtils.putSp(SP_KEY_WELCOME, true)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                // The mode is reset before the identity screen starts, so that screen starts with
                // LOGIN_MODEL_NOT rather than a mode left from an earlier flow.
                aLoginModel = LOGIN_MODEL_NOT
                val clazzEntity = SimpleClazzEntity(SelectIdentityFragment::class.java)
                SimpleFragmentActivity.launchUseAnimation(this, clazzEntity, false, false)
            }
        }
    }
}
