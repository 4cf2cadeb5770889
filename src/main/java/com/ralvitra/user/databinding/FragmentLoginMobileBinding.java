/*
 * Declares the binding type for the mobile-number login layout: the four views it exposes, the
 * model and click variables, and the inflate and bind factories. Every factory goes through the
 * data binding library with R.layout.fragment_login_mobile. setModel and setClick are left to the
 * concrete implementation, which decides how the values reach the views.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.library_base.view.PhoneEditText;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.login.mobile.LoginMobileVModel;

public abstract class FragmentLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final PhoneEditText edMobile;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelectCode;

  /**
   * Null until setModel runs; getModel returns whatever was last set.
   */
  @Bindable
  protected LoginMobileVModel mModel;

  @Bindable
  protected ClickInformBack mClick;

  /**
   * The views arrive already located and cast by the concrete constructor; _localFieldCount is
   * passed straight to the base binding.
   */
  protected FragmentLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, PhoneEditText edMobile, TextView tvHint, TextView tvSelectCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edMobile = edMobile;
    this.tvHint = tvHint;
    this.tvSelectCode = tvSelectCode;
  }

  public abstract void setModel(@Nullable LoginMobileVModel Model);

  public LoginMobileVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack Click);

  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, null, false, component);
  }

  public static FragmentLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login_mobile layout for the result to be this
    // binding type.
    return (FragmentLoginMobileBinding)bind(component, view, R.layout.fragment_login_mobile);
  }
}
