/*
 * Shows the About Us screen with a version label and opens other apps for the two tappable contact
 * rows. The fragment is its own click handler through the binding's click variable, and
 * onValidClick picks the action by view id. launch hosts it in SimpleFragmentActivity, so callers
 * need only a Context.
 */
package com.ralvitra.user.ui.main.more.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentMineAboutBinding

class MineAboutFragment
    : BaseFragment<MineAboutVModel, FragmentMineAboutBinding>(), ClickInformBack{

    override fun getMViewModel(): MineAboutVModel {
        return ViewModelProvider(this).get(MineAboutVModel::class.java)
    }

    override fun onInitViews() {
        super.onInitViews()
        setToolsBarTitle("About Us")
        // Routes the layout's taps to onValidClick; without it the contact rows would not respond.
        mViewBinding.click = this
        mViewBinding.tvAboutVersion.text = "Version1.2.6"
    }
    override fun onValidClick(v: View) {
        when (v.id) {
            // ACTION_VIEW with a web Uri lets whichever app handles that scheme open the page,
            // started from the host activity.
            R.id.tv_net_address -> {
                val uri = Uri.parse("http://www.vendor.example")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }
            R.id.tv_phone -> {
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:5550100")
                intent.data = data
                requireActivity().startActivity(intent)
            }
        }
    }
    override fun getMLayoutID(): Int {
        return R.layout.fragment_mine_about
    }

    companion object {
        /**
         * Passes only the fragment class, wrapped in SimpleClazzEntity, so this screen takes no
         * arguments.
         */
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(context, SimpleClazzEntity(MineAboutFragment::class.java))
        }
    }
}
