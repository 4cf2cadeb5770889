/*
 * Declares the binding for a layout holding an owner button, a technician button and a bindable
 * click handler that the subclass applies in setClick. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.fragment_select_identity, and the overloads without a component
 * pass DataBindingUtil's default one. Once created, the caller sets the handler, and the
 * implementation wires it to both buttons when bindings next run.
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

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;

/**
 * Binding for R.layout.fragment_select_identity: the owner and technician buttons and the click
 * handler they report to.
 */
public abstract class FragmentSelectIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOwner;

  @NonNull
  public final Button btnTechnician;

  /**
   * Handler from the last setClick call. It may be null, in which case the buttons end up with no
   * listener.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * The subclass finds both buttons and passes them in, so the final fields are set before any
   * binding pass.
   */
  protected FragmentSelectIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOwner, Button btnTechnician) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOwner = btnOwner;
    this.btnTechnician = btnTechnician;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind. The buttons change on
   * the next pass, not during this call.
   */
  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  /**
   * root supplies the layout params for the inflated view and, when attachToRoot is true, also
   * becomes its parent.
   */
  @NonNull
  public static FragmentSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectIdentityBinding>inflateInternal(inflater, R.layout.fragment_select_identity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<FragmentSelectIdentityBinding>inflateInternal(inflater, R.layout.fragment_select_identity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentSelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_select_identity layout for this cast to hold.
    return (FragmentSelectIdentityBinding)bind(component, view, R.layout.fragment_select_identity);
  }
}
