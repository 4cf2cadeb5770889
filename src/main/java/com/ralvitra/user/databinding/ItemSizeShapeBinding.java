/*
 * Holds a one-radio-button layout and the KIEntity it shows, with static inflate and bind helpers.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload creates or wraps the layout through ViewDataBinding. The subclass
 * setter is the only path from the entity to the button text.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.entity.KIEntity;
import com.ralvitra.user.R;

/**
 * Binding for R.layout.item_size_shape: one radio button naming a pool shape.
 */
public abstract class ItemSizeShapeBinding extends ViewDataBinding {
  /**
   * Set once from the binding array. The subclass takes it from slot 1 and writes the entity key
   * into it.
   */
  @NonNull
  public final RadioButton radioBtn;

  /**
   * Null until setItemShapeEntity runs. With a null entity the button text is cleared.
   */
  @Bindable
  protected KIEntity mItemShapeEntity;

  protected ItemSizeShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  /**
   * The subclass implementation stores the entity, sets dirty bit 0x1 and asks for a rebind.
   */
  public abstract void setItemShapeEntity(@Nullable KIEntity itemShapeEntity);

  @Nullable
  public KIEntity getItemShapeEntity() {
    return mItemShapeEntity;
  }

  @NonNull
  public static ItemSizeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller adds the root
    // itself.
    return ViewDataBinding.<ItemSizeShapeBinding>inflateInternal(inflater, R.layout.item_size_shape, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemSizeShapeBinding>inflateInternal(inflater, R.layout.item_size_shape, null, false, component);
  }

  public static ItemSizeShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_size_shape layout for this cast to hold.
    return (ItemSizeShapeBinding)bind(component, view, R.layout.item_size_shape);
  }
}
