/*
 * Gives typed access to the settings fragment's profile list. Inflate overloads create the view
 * tree and the binding together, and bind wraps a tree that is already inflated. The overloads
 * that take no component hand DataBindingUtil's default component to the deprecated ones, which
 * work against the fragment_setting layout id.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitra.user.R;

/**
 * Binding for R.layout.fragment_setting: the list of profile rows. The layout declares no
 * variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Final and filled in by the constructor, so it always refers to the list inflated with this
   * binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    // The local field count goes to the base class unchanged, since it sizes the base class's
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fragment usually passes its container to the three-argument overload instead; this one,
    // with a null parent, returns a root that has no parent layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting layout for this cast to hold.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
