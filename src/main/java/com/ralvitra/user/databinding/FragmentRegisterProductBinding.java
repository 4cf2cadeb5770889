/*
 * Binding for the product registration form in fragment_register_product. It exposes the input
 * fields, their label TextViews, the next button and the back image. It also holds two bindable
 * variables, a ProductVModel and a ClickInformBack. setModel and setClick are abstract, so a
 * concrete subclass decides how those values reach the views, and the getters here only return the
 * last stored values. Callers create it through inflate or bind, and the overloads without a
 * component pass DataBindingUtil's default component on.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ralvitra.user.ui.main.more.product.ProductVModel;
import com.ralvitra.user.view.EditCapitalizeView;

public abstract class FragmentRegisterProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final PhoneEditText edContactNumber;

  @NonNull
  public final TextInputEditText edControlUnit;

  @NonNull
  public final TextInputEditText edCountry;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edEmail;

  /**
   * The name field is an EditCapitalizeView and the contact number a PhoneEditText, so these two
   * do not share the TextInputEditText type of the other inputs.
   */
  @NonNull
  public final EditCapitalizeView edName;

  @NonNull
  public final TextInputEditText edPostcode;

  @NonNull
  public final TextInputEditText edProductModel;

  @NonNull
  public final TextInputEditText edPurchase;

  @NonNull
  public final TextInputEditText edState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvControlUnit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPostcodeHint;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSelectCode;

  @NonNull
  public final TextView tvState;

  /**
   * Null until setModel runs. getModel returns this field directly, so it shows the last model set
   * even before the next rebind.
   */
  @Bindable
  protected ProductVModel mModel;

  /**
   * Same rule as mModel: setClick in the subclass stores it, and getClick reads it back unchanged.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * Nineteen views are assigned one-to-one to final fields in the order the subclass passes them.
   * Many neighbouring parameters share a type, for example eight TextInputEditTexts and seven
   * TextViews, so a swapped argument would still compile and bind the wrong view.
   */
  protected FragmentRegisterProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, PhoneEditText edContactNumber,
      TextInputEditText edControlUnit, TextInputEditText edCountry, TextInputEditText edDate,
      TextInputEditText edEmail, EditCapitalizeView edName, TextInputEditText edPostcode,
      TextInputEditText edProductModel, TextInputEditText edPurchase, TextInputEditText edState,
      ImageView ivBack, TextView tvContactNumber, TextView tvControlUnit, TextView tvEmail,
      TextView tvPostcodeHint, TextView tvPurchase, TextView tvSelectCode, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edContactNumber = edContactNumber;
    this.edControlUnit = edControlUnit;
    this.edCountry = edCountry;
    this.edDate = edDate;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPostcode = edPostcode;
    this.edProductModel = edProductModel;
    this.edPurchase = edPurchase;
    this.edState = edState;
    this.ivBack = ivBack;
    this.tvContactNumber = tvContactNumber;
    this.tvControlUnit = tvControlUnit;
    this.tvEmail = tvEmail;
    this.tvPostcodeHint = tvPostcodeHint;
    this.tvPurchase = tvPurchase;
    this.tvSelectCode = tvSelectCode;
    this.tvState = tvState;
  }

  /**
   * How a new model is applied to the form's views is left to the subclass.
   */
  public abstract void setModel(@Nullable ProductVModel model);

  @Nullable
  public ProductVModel getModel() {
    return mModel;
  }

  /**
   * Same as setModel, the subclass decides which views the click callback is wired to.
   */
  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the form is added to root; when it is false, root only supplies
    // layout params to the inflated view.
    return ViewDataBinding.<FragmentRegisterProductBinding>inflateInternal(inflater, R.layout.fragment_register_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root with no parent, which the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentRegisterProductBinding>inflateInternal(inflater, R.layout.fragment_register_product, null, false, component);
  }

  public static FragmentRegisterProductBinding bind(@NonNull View view) {
    // Same path as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id and returns a ViewDataBinding, so the result is
    // narrowed to this type.
    return (FragmentRegisterProductBinding)bind(component, view, R.layout.fragment_register_product);
  }
}
