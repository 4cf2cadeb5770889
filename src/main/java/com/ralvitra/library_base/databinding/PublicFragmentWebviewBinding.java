/*
 * Gives typed access to the public_fragment_webview layout and its WebView. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.public_fragment_webview, and bind wraps an
 * already inflated root by passing that layout id on to the mapper. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.ralvitra.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.R;

/**
 * Holds the WebView of public_fragment_webview (BaseWebViewFragment). The layout declares no variables, so there are no setters.
 */
public abstract class PublicFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected PublicFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the WebView that the Impl found by its id web_view.
    this.webView = webView;
  }

  @NonNull
  public static PublicFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout params, and the caller adds the
    // root to it later.
    return ViewDataBinding.<PublicFragmentWebviewBinding>inflateInternal(inflater, R.layout.public_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static PublicFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout_ attributes on the root element are ignored.
    return ViewDataBinding.<PublicFragmentWebviewBinding>inflateInternal(inflater, R.layout.public_fragment_webview, null, false, component);
  }

  public static PublicFragmentWebviewBinding bind(@NonNull View view) {
    // Takes the default component that DataBindingUtil holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a public_fragment_webview layout.
    return (PublicFragmentWebviewBinding)bind(component, view, R.layout.public_fragment_webview);
  }
}
