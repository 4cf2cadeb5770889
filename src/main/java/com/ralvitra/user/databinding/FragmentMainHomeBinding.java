/*
 * Typed binding for the home layout. It exposes the search field, the list, the swipe-refresh
 * container, the empty-state text and a touch view, plus two bindable variables: the home view
 * model and a click callback. The getters return the stored fields, and the setters are abstract,
 * so a subclass stores the values and schedules rebinding. All inflate and bind overloads resolve
 * to fragment_main_home, and the shorter ones fill in DataBindingUtil's default component.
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

public abstract class FragmentMainHomeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleHome;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewTouch;

  @Bindable
  protected com.ralvitra.user.ui.main.home.MainHomeVModel mModel;

  /**
   * Read by getClick; an implementation of setClick writes it and reports the change with
   * BR.click.
   */
  @Bindable
  protected com.ralvitra.library_base.listener.ClickInformBack mClick;

  /**
   * Each view reference is set once here and stays final for the life of the binding.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edSearch,
      androidx.recyclerview.widget.RecyclerView recycleHome,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, TextView tvEmpty,
      View viewTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.recycleHome = recycleHome;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.viewTouch = viewTouch;
  }

  /**
   * Implementations store the model in mModel, which is what getModel returns.
   */
  public abstract void setModel(@Nullable com.ralvitra.user.ui.main.home.MainHomeVModel model);

  @Nullable
  public com.ralvitra.user.ui.main.home.MainHomeVModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the callback in mClick, which is what getClick returns.
   */
  public abstract void setClick(@Nullable com.ralvitra.library_base.listener.ClickInformBack click);

  @Nullable
  public com.ralvitra.library_base.listener.ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to the given parent.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_main_home.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
