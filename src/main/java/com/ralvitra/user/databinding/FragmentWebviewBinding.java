/*
 * Inflates or binds the web view fragment's layout and exposes no typed views, so callers reach
 * the tree only through the base class's root view. The overloads without a component argument
 * fill in DataBindingUtil's default component, and every path uses the fragment_webview layout id.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

/**
 * Binding for R.layout.fragment_webview. Its only content is the included public_fragment_webview,
 * which has no id, so no view is exposed here.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Just forwards to the base class, as there is nothing of its own to store.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding DataBindingUtil builds, so it must stay
    // fragment_webview for the result to be this type.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without a
    // parent's layout params.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_webview layout for this cast to hold.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
