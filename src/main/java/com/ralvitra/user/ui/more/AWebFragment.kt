/*
 * Hosts a web page inside the generic fragment activity. `launch` packs a title, a URL and a
 * refresh flag into a Bundle, and `onInitViews` reads them back by the same keys. It then sets the
 * toolbar title, loads the URL and, if the flag is set, asks the view model to refresh the push
 * list.
 */
package com.ralvitra.user.ui.more

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseWebViewFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.user.databinding.FragmentWebviewBinding

class AWebFragment : BaseWebViewFragment<AWebVModel, FragmentWebviewBinding>() {
    /**
     * ViewModelProvider(this) returns the instance cached for this fragment, so the later call in
     * onInitViews reaches the same model.
     */
    override fun getMViewModel(): AWebVModel = ViewModelProvider(this).get(AWebVModel::class.java)

    override fun onInitViews() {
        super.onInitViews()
        // A missing argument or a missing key falls back to an empty title or URL.
        setToolsBarTitle(arguments?.getString("title") ?: "")
        refreshUrl(arguments?.getString("loadUrl") ?: "")
        if (arguments?.getBoolean("refresh") ?: false) {
            getMViewModel().httpRefreshPushList()
        }
    }

    companion object {
        /**
         * The keys written here must match the ones read in onInitViews, or the page opens with
         * empty values.
         */
        fun launch(context: Context, loadUrl: String, title: String, isRefresh: Boolean = false) {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("loadUrl", loadUrl)
                putBoolean("refresh", isRefresh)
            }
            SimpleFragmentActivity.launch(
                context,
                SimpleClazzEntity(AWebFragment::class.java),
                bundle
            )
        }
    }

}
