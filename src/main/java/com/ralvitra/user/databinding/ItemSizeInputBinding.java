/*
 * Holds a layout made of a label and a limited number field, together with the label string.
 * Static inflate and bind helpers pass the default binding component when none is given. editInput
 * is the only view exposed. The label string reaches the screen only through the subclass setter.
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

import com.ralvitra.user.R;
import com.ralvitra.user.view.EditLimitView;

/**
 * Binding for R.layout.item_size_input: a label and its limited number field.
 */
public abstract class ItemSizeInputBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass finds by id. Callers reach the number field through this
   * field.
   */
  @NonNull
  public final EditLimitView editInput;

  /**
   * Null until setItemShapeValueStr is first called. getItemShapeValueStr returns the same
   * reference.
   */
  @Bindable
  protected String mItemShapeValueStr;

  protected ItemSizeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditLimitView editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
  }

  /**
   * Implemented by the subclass, which stores the string, marks it dirty and schedules a redraw of
   * the label.
   */
  public abstract void setItemShapeValueStr(@Nullable String itemShapeValueStr);

  @Nullable
  public String getItemShapeValueStr() {
    return mItemShapeValueStr;
  }

  @NonNull
  public static ItemSizeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from R.layout.item_size_input, so the returned object is
    // the subclass that implements the setter.
    return ViewDataBinding.<ItemSizeInputBinding>inflateInternal(inflater, R.layout.item_size_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemSizeInputBinding>inflateInternal(inflater, R.layout.item_size_input, null, false, component);
  }

  public static ItemSizeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_size_input layout for this cast to hold.
    return (ItemSizeInputBinding)bind(component, view, R.layout.item_size_input);
  }
}
