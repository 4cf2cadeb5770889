/*
 * Exposes the calculators layout as a typed binding that holds its RecyclerView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and the shorter
 * overloads fill in DataBindingUtil's default component. bind wraps a view that was already
 * inflated from this layout. Because the class is abstract, a subclass supplies the list view
 * through the protected constructor.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.R;

public abstract class FragmentMainCalculatorsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleCalculators;

  /**
   * The local field count is passed to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected FragmentMainCalculatorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycleCalculators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleCalculators = recycleCalculators;
  }

  @NonNull
  public static FragmentMainCalculatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the view is inflated on its own and no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentMainCalculatorsBinding>inflateInternal(inflater, R.layout.fragment_main_calculators, null, false, component);
  }

  @NonNull
  public static FragmentMainCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument form, this one can attach the result to the given parent when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainCalculatorsBinding>inflateInternal(inflater, R.layout.fragment_main_calculators, root, attachToRoot, component);
  }

  public static FragmentMainCalculatorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCalculatorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_calculators.
    return (FragmentMainCalculatorsBinding)bind(component, view, R.layout.fragment_main_calculators);
  }
}
