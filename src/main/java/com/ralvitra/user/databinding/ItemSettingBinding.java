/*
 * Holds the views of one profile row and the SettingItemEntity shown in it, and offers static ways
 * to get that holder. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.item_setting. The bind overloads wrap a view that
 * already exists. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one. The concrete subclass supplies the setter, which is the only
 * path from a new entity to text on screen.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;
import com.ralvitra.user.entity.SettingItemEntity;

/**
 * Binding for R.layout.item_setting: one profile row with its name, value, arrow and divider.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor from views the subclass finds in the
   * inflated tree, and being final they cannot be swapped afterwards.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass setter and returned unchanged by the getter below, so it stays
   * null until setItemSettingEntity is first called.
   */
  @Bindable
  protected SettingItemEntity mItemSettingEntity;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, LinearLayout llContent, TextView tvValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.llContent = llContent;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the entity, marks it dirty and schedules a rebind rather than writing the
   * texts at once.
   */
  public abstract void setItemSettingEntity(@Nullable SettingItemEntity itemSettingEntity);

  @Nullable
  public SettingItemEntity getItemSettingEntity() {
    return mItemSettingEntity;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the result is the subclass that
    // implements the setter. With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting layout for this cast to hold.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
