/*
 * Abstract binding for the fragment_calculator_dosing_http layout, exposing no view fields and a
 * single bindable click callback. The inflate and bind factories follow the same pattern as the
 * other dosing binding, using this layout's id so the library returns the matching concrete
 * subclass. setClick is abstract so that subclass can mark the change and schedule a rebind;
 * callers set the click handler after inflating.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;

public abstract class FragmentCalculatorDosingHttpBinding extends ViewDataBinding {
  /**
   * Null until setClick is called; getClick returns whatever was last set.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass tracks.
   */
  protected FragmentCalculatorDosingHttpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind for the callback to reach the views.
   */
  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCalculatorDosingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorDosingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class from the layout id given here.
    return ViewDataBinding.<FragmentCalculatorDosingHttpBinding>inflateInternal(inflater, R.layout.fragment_calculator_dosing_http, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculatorDosingHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorDosingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any container.
    return ViewDataBinding.<FragmentCalculatorDosingHttpBinding>inflateInternal(inflater, R.layout.fragment_calculator_dosing_http, null, false, component);
  }

  public static FragmentCalculatorDosingHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorDosingHttpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_calculator_dosing_http.
    return (FragmentCalculatorDosingHttpBinding)bind(component, view, R.layout.fragment_calculator_dosing_http);
  }
}
