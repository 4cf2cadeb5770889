/*
 * Declares the view handles and the single bindable CalculatorsEntity for the item_calculators
 * layout, plus static factories that inflate the layout or bind an existing view. The overloads
 * without a component use DataBindingUtil's default component. Each factory ends in the data
 * binding library's inflateInternal or bind, using the item_calculators layout id. The concrete
 * subclass implements setItemCalculatorsEntity so that storing an entity schedules a refresh of
 * the icon and both texts.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;
import com.ralvitra.user.entity.CalculatorsEntity;

public abstract class ItemCalculatorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the entity last passed to setItemCalculatorsEntity; the getter returns it unchanged, and
   * it may be null.
   */
  @Bindable
  protected CalculatorsEntity mItemCalculatorsEntity;

  protected ItemCalculatorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemCalculatorsEntity(@Nullable CalculatorsEntity ItemCalculatorsEntity);

  @Nullable
  public CalculatorsEntity getItemCalculatorsEntity() {
    return mItemCalculatorsEntity;
  }

  @NonNull
  public static ItemCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalculatorsBinding>inflateInternal(inflater, R.layout.item_calculators, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalculatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the tree comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemCalculatorsBinding>inflateInternal(inflater, R.layout.item_calculators, null, false, component);
  }

  public static ItemCalculatorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalculatorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_calculators layout, because the base
    // bind chooses the binding class from that layout id.
    return (ItemCalculatorsBinding)bind(component, view, R.layout.item_calculators);
  }
}
