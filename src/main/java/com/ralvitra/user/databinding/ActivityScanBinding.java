/*
 * Gives typed access to the scan screen's scanner view and back button. Each overload that lacks a
 * component argument looks up DataBindingUtil's default component and calls the deprecated
 * overload, which inflates or binds against the activity_scan layout id. Callers get the same
 * binding type whichever path they take.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import com.ralvitra.user.R;

/**
 * Binding for R.layout.activity_scan: the camera scanner view and the back button. The layout
 * declares no variables.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Final and set only in the constructor, so it holds the same scanner view for the binding's
   * whole life.
   */
  @NonNull
  public final ZBarView zbarView;

  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ZBarView zbarView) {
    // The local field count is handed to the base class as is; this class keeps no observable
    // state of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.zbarView = zbarView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied, and the caller attaches the
    // returned root itself.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // The default component is null unless one has been set, which the nullable component
    // parameter allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_scan layout for this cast to hold.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
