/*
 * Holds the views of the fragment_login_place layout and two bindable variables, a
 * LoginPlaceVModel and a ClickInformBack, which a concrete subclass turns into text and click
 * listeners. Callers get an instance through inflate, which creates the layout, or through bind,
 * which wraps a view that already exists. Both pass the layout id to ViewDataBinding and cast the
 * result to this type. The subclass supplies the view references through the constructor and
 * implements the two setters.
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
import com.ralvitra.user.R;
import com.ralvitra.user.ui.login.place.LoginPlaceVModel;

public abstract class FragmentLoginPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edCountry;

  @NonNull
  public final TextInputEditText edPostcode;

  @NonNull
  public final TextInputEditText editPurchase;

  @NonNull
  public final TextView tvPostcodeHint;

  @NonNull
  public final TextView tvPurchase;

  /**
   * Only the subclass's setModel writes this, and getModel returns it unchanged, so it is null
   * until a model has been set.
   */
  @Bindable
  protected LoginPlaceVModel mModel;

  /**
   * Same contract for the click target: it stays null until setClick has run.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * Each view reference goes into a final field, so it is fixed for the life of the binding; the
   * component and the local field count go straight to ViewDataBinding.
   */
  protected FragmentLoginPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextInputEditText edCountry, TextInputEditText edPostcode,
      TextInputEditText editPurchase, TextView tvPostcodeHint, TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edCountry = edCountry;
    this.edPostcode = edPostcode;
    this.editPurchase = editPurchase;
    this.tvPostcodeHint = tvPostcodeHint;
    this.tvPurchase = tvPurchase;
  }

  public abstract void setModel(@Nullable LoginPlaceVModel model);

  @Nullable
  public LoginPlaceVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPlaceBinding>inflateInternal(inflater, R.layout.fragment_login_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPlaceBinding>inflateInternal(inflater, R.layout.fragment_login_place, null, false, component);
  }

  @NonNull
  public static FragmentLoginPlaceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_login_place instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPlaceBinding)bind(component, view, R.layout.fragment_login_place);
  }
}
