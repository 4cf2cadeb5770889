/*
 * Holds the views of the fragment_login_scan layout, together with two bindable variables, a
 * LoginScanVModel and a ClickInformBack, which a concrete subclass binds to those views. The views
 * are two buttons, two TextInputEditText inputs, an AppCompatEditText, a FrameLayout with an
 * ImageView, and a text label. Instances come from inflate, which creates the layout, or from
 * bind, which wraps an already inflated view. Both go through ViewDataBinding with this layout and
 * cast the result to this type. The subclass passes in the view references and implements setModel
 * and setClick.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;
import com.ralvitra.user.ui.login.scan.LoginScanVModel;

public abstract class FragmentLoginScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextInputEditText edInstallation;

  /**
   * Unlike the other two inputs, this one is an AppCompatEditText rather than a TextInputEditText.
   */
  @NonNull
  public final AppCompatEditText edScan;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final TextInputEditText iEditProductModel;

  @NonNull
  public final TextView iTextProduct;

  @NonNull
  public final ImageView ivScan;

  /**
   * Written by the subclass's setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  protected LoginScanVModel mModel;

  /**
   * Same contract for the click target: it is null until setClick runs.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * The component and the local field count go to ViewDataBinding, and the eight view references
   * are stored in final fields.
   */
  protected FragmentLoginScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnSkip, TextInputEditText edInstallation,
      AppCompatEditText edScan, FrameLayout flScan, TextInputEditText iEditProductModel,
      TextView iTextProduct, ImageView ivScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.edInstallation = edInstallation;
    this.edScan = edScan;
    this.flScan = flScan;
    this.iEditProductModel = iEditProductModel;
    this.iTextProduct = iTextProduct;
    this.ivScan = ivScan;
  }

  public abstract void setModel(@Nullable LoginScanVModel model);

  @Nullable
  public LoginScanVModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginScanBinding>inflateInternal(inflater, R.layout.fragment_login_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginScanBinding>inflateInternal(inflater, R.layout.fragment_login_scan, null, false, component);
  }

  @NonNull
  public static FragmentLoginScanBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginScanBinding)bind(component, view, R.layout.fragment_login_scan);
  }
}
