/*
 * Declares the view handles and the single bindable ATextureRangeEntity for the item_dosing_range
 * layout, with static factories that inflate the layout or bind an existing view. Factories
 * without a component use DataBindingUtil's default component. Each factory delegates to the data
 * binding library using the item_dosing_range layout id. The subclass implements
 * setItemTextureEntity so that a new entity refreshes the name, minimum and maximum texts.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;
import com.ralvitra.user.entity.ATextureRangeEntity;

public abstract class ItemDosingRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTdsMax;

  /**
   * viewLine carries no bound expression and is exposed only as a view handle.
   */
  @NonNull
  public final View viewLine;

  /**
   * Holds the last entity passed to setItemTextureEntity; null is allowed, and the getter returns
   * it as is.
   */
  @Bindable
  protected ATextureRangeEntity mItemTextureEntity;

  protected ItemDosingRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMin, TextView tvName, TextView tvTdsMax, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvTdsMax = tvTdsMax;
    this.viewLine = viewLine;
  }

  public abstract void setItemTextureEntity(@Nullable ATextureRangeEntity ItemTextureEntity);

  @Nullable
  public ATextureRangeEntity getItemTextureEntity() {
    return mItemTextureEntity;
  }

  @NonNull
  public static ItemDosingRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDosingRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDosingRangeBinding>inflateInternal(inflater, R.layout.item_dosing_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDosingRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDosingRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemDosingRangeBinding>inflateInternal(inflater, R.layout.item_dosing_range, null, false, component);
  }

  public static ItemDosingRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDosingRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_dosing_range layout.
    return (ItemDosingRangeBinding)bind(component, view, R.layout.item_dosing_range);
  }
}
