/*
 * Gives typed access to the activity_simple layout. The inflate overloads inflate
 * R.layout.activity_simple through ViewDataBinding.inflateInternal, and bind wraps a root inflated
 * elsewhere, passing the layout id so the mapper can pick the matching binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.ralvitra.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.R;

/**
 * Holds the fragment container of activity_simple (SimpleFragmentActivity). The layout declares no variables, so there are no setters.
 */
public abstract class ActivitySimpleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  protected ActivitySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor, from the view the Impl found by id, and fixed for the binding's
    // lifetime.
    this.flFragment = flFragment;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // root to it.
    return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, R.layout.activity_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ params on the root element are not applied.
    return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, R.layout.activity_simple, null, false, component);
  }

  public static ActivitySimpleBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_simple layout.
    return (ActivitySimpleBinding)bind(component, view, R.layout.activity_simple);
  }
}
