package com.ralvitra.library_base.base

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.ralvitra.library_base.R

/**
 * A page showing a web page in the WebView web_view of public_fragment_webview (the default
 * layout; a subclass layout may include it instead).
 */
abstract class BaseWebViewFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    override fun getMLayoutID(): Int = R.layout.public_fragment_webview

    private val mWebView: WebView
        get() = mViewBinding.root.findViewById(R.id.web_view)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitViews() {
        super.onInitViews()
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        // Links open inside this page instead of an outside browser.
        mWebView.webViewClient = WebViewClient()
    }

    //加载地址
    fun refreshUrl(url: String) {
        mWebView.loadUrl(url)
    }
}
