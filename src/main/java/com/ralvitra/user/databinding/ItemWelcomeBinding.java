/*
 * Holds a single-label layout and its text, with static inflate and bind helpers that fall back to
 * the default binding component. No view is exposed as a field. The label text is reached only by
 * setting the string through the subclass setter.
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

/**
 * Binding for R.layout.item_welcome: one label of the welcome grid.
 */
public abstract class ItemWelcomeBinding extends ViewDataBinding {
  /**
   * Null until setItemWelcome runs. The getter returns it unchanged.
   */
  @Bindable
  protected String mItemWelcome;

  /**
   * Passes no views up because the layout has no id-found views. The subclass keeps the root and
   * the label privately.
   */
  protected ItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Its variable id is BR.item_welcome, the id that setVariable matches in the subclass.
   */
  public abstract void setItemWelcome(@Nullable String itemWelcome);

  @Nullable
  public String getItemWelcome() {
    return mItemWelcome;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class from R.layout.item_welcome, so the result implements
    // setItemWelcome.
    return ViewDataBinding.<ItemWelcomeBinding>inflateInternal(inflater, R.layout.item_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<ItemWelcomeBinding>inflateInternal(inflater, R.layout.item_welcome, null, false, component);
  }

  public static ItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_welcome layout for this cast to hold.
    return (ItemWelcomeBinding)bind(component, view, R.layout.item_welcome);
  }
}
