/*
 * Declares the typed binding for the login fragment's layout: six view fields filled by a
 * generated subclass, two bindable variables for the view model and click handler, and static
 * factories that inflate the layout or bind an existing root. The setters are abstract, so the
 * subclass decides how a new model or handler reaches the views; the getters only return the last
 * value stored. Every factory path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login, and the default component is used when none is given.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.library_base.view.PhoneEditText;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.login.login.LoginVModel;

/**
 * Binding for R.layout.fragment_login: phone and password fields, the code selector, the reset
 * link and the two buttons, plus the LoginVModel and the click handler.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final PhoneEditText edMobile;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectCode;

  /**
   * Stored by the subclass's setModel; it stays null until then, so getModel returns null before
   * any model is set.
   */
  @Bindable
  protected LoginVModel mModel;

  @Bindable
  protected ClickInformBack mClick;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, PhoneEditText edMobile, TextInputEditText edPassword,
      TextView tvReset, TextView tvSelectCode) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
    // the view references are assigned after super because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edMobile = edMobile;
    this.edPassword = edPassword;
    this.tvReset = tvReset;
    this.tvSelectCode = tvSelectCode;
  }

  public abstract void setModel(@Nullable LoginVModel model);

  @Nullable
  public LoginVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for the layout's root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout for this cast to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
