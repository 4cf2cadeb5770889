/*
 * Declares the binding for a notification list row that shows a PushInfoItemEntity's title,
 * content and time. The entity sits in a bindable field and is applied by the implementation when
 * bindings run. Every inflate and bind factory resolves to R.layout.item_notify_list, and the
 * entity is passed in through setItemNotifyEntity.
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
import com.ralvitra.user.entity.PushInfoItemEntity;

/**
 * Binding for R.layout.item_notify_list: title, content and time of one PushInfoItemEntity.
 */
public abstract class ItemNotifyListBinding extends ViewDataBinding {
  /**
   * Entity from the last setter call. A null value blanks all three texts.
   */
  @Bindable
  protected PushInfoItemEntity mItemNotifyEntity;

  protected ItemNotifyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entity and mark it dirty, so the texts change on the next binding
   * pass rather than during this call.
   */
  public abstract void setItemNotifyEntity(@Nullable PushInfoItemEntity itemNotifyEntity);

  @Nullable
  public PushInfoItemEntity getItemNotifyEntity() {
    return mItemNotifyEntity;
  }

  /**
   * root supplies the layout params and, if attachToRoot is true, adopts the view as a child.
   */
  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyListBinding>inflateInternal(inflater, R.layout.item_notify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemNotifyListBinding>inflateInternal(inflater, R.layout.item_notify_list, null, false, component);
  }

  /**
   * Wraps an already-inflated view, using DataBindingUtil's default component.
   */
  public static ItemNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_notify_list layout for this cast to hold.
    return (ItemNotifyListBinding)bind(component, view, R.layout.item_notify_list);
  }
}
