/*
 * Declares the binding for a one-row layout that displays a MineEntity. The entity sits in a
 * bindable field and is applied by the implementation when bindings run. Every inflate and bind
 * factory resolves to R.layout.item_mine, and the entity is supplied through setItemMineEntity.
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
import com.ralvitra.user.entity.MineEntity;

/**
 * Binding for R.layout.item_mine: one text row showing a MineEntity.
 */
public abstract class ItemMineBinding extends ViewDataBinding {
  /**
   * Entity from the last setter call. A null value leaves the row with no text.
   */
  @Bindable
  protected MineEntity mItemMineEntity;

  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind, so the text updates on
   * the next pass rather than during this call.
   */
  public abstract void setItemMineEntity(@Nullable MineEntity itemMineEntity);

  @Nullable
  public MineEntity getItemMineEntity() {
    return mItemMineEntity;
  }

  /**
   * root provides the layout params and, with attachToRoot true, also becomes the parent.
   */
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, using DataBindingUtil's default component.
   */
  public static ItemMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_mine layout for this cast to hold.
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
