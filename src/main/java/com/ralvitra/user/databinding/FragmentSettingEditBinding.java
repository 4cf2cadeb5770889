/*
 * Declares the typed view handles and the two bindable variables for the fragment_setting_edit
 * layout, and offers static factories that inflate that layout or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component. Every factory ends in
 * the data binding library's inflateInternal or bind, using the fragment_setting_edit layout id. A
 * concrete subclass implements setModel and setClick so that storing a variable schedules a
 * rebind, which pushes the new value into these views.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.main.more.setting.edit.SettingEditVModel;
import com.ralvitra.user.view.EditCapitalizeView;

public abstract class FragmentSettingEditBinding extends ViewDataBinding {
  @NonNull
  public final EditCapitalizeView edSetting;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Holds the last model passed to setModel; getModel returns it as is, and it may be null.
   */
  @Bindable
  protected SettingEditVModel mModel;

  /**
   * Holds the last click handler passed to setClick; null is allowed.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * Each view argument arrives already located in the inflated tree and is stored once in its
   * final field; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentSettingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCapitalizeView edSetting, FrameLayout flTitle, ImageView ivScan, TextView tvCancel,
      TextView tvSave, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSetting = edSetting;
    this.flTitle = flTitle;
    this.ivScan = ivScan;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setModel(@Nullable SettingEditVModel Model);

  @Nullable
  public SettingEditVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack Click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingEditBinding>inflateInternal(inflater, R.layout.fragment_setting_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the tree comes back detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentSettingEditBinding>inflateInternal(inflater, R.layout.fragment_setting_edit, null, false, component);
  }

  public static FragmentSettingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_setting_edit layout, because the
    // base bind chooses the binding class from that layout id.
    return (FragmentSettingEditBinding)bind(component, view, R.layout.fragment_setting_edit);
  }
}
