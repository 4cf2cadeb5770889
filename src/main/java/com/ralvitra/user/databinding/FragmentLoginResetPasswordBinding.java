/*
 * Holds the password-reset layout's confirm button and its two password inputs, plus two bindable
 * variables, a ClickInformBack and a LoginResetVModel, which a subclass turns into listeners and
 * text. Every inflate and bind overload goes through ViewDataBinding with the
 * fragment_login_reset_password layout and casts the result to this type. The overloads that are
 * not deprecated supply DataBindingUtil's default component.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.login.reset.LoginResetVModel;

public abstract class FragmentLoginResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edPasswordAgain;

  /**
   * Stored by the subclass's setClick and returned unchanged by getClick; it is null until a
   * listener is set.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * Same contract for the model: it stays null until setModel is called.
   */
  @Bindable
  protected LoginResetVModel mModel;

  /**
   * The view references are final and fixed when the subclass constructor passes them in.
   */
  protected FragmentLoginResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextInputEditText edPassword,
      TextInputEditText edPasswordAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edPassword = edPassword;
    this.edPasswordAgain = edPasswordAgain;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable LoginResetVModel model);

  @Nullable
  public LoginResetVModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts out unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginResetPasswordBinding)bind(component, view, R.layout.fragment_login_reset_password);
  }
}
