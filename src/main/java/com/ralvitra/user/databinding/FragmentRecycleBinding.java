/*
 * Binding for the fragment_recycle layout, with no bindable variables. It only exposes the
 * RecyclerView, the SwipeRefreshLayout and the empty-state TextView, so callers can reach them
 * without findViewById. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_recycle, or from bind on a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component on.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvitra.user.R;

public abstract class FragmentRecycleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive already located by the subclass. The fields are final, so they point at the
   * same views for the whole life of the binding.
   */
  protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleList, SwipeRefreshLayout swipeRefresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleList = recycleList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root with no parent and no parent layout
    // params, so the caller adds it to a container.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, null, false, component);
  }

  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id and returns a ViewDataBinding, so the result is
    // narrowed to this type.
    return (FragmentRecycleBinding)bind(component, view, R.layout.fragment_recycle);
  }
}
