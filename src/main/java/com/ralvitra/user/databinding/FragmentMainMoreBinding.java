/*
 * Exposes the "more" layout as a typed binding that holds its RecyclerView. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fragment_main_more resource id, and the shorter
 * ones fill in DataBindingUtil's default component. bind wraps a view that was already inflated
 * from this layout. Because the class is abstract, a subclass supplies the list through the
 * protected constructor.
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

public abstract class FragmentMainMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleMore;

  protected FragmentMainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycleMore) {
    // The local field count is passed to ViewDataBinding, which sizes its tracking of observable
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleMore = recycleMore;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, null, false, component);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to the given parent.
    return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, root, attachToRoot, component);
  }

  public static FragmentMainMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_more.
    return (FragmentMainMoreBinding)bind(component, view, R.layout.fragment_main_more);
  }
}
