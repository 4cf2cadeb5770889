/*
 * Abstract binding for the fragment_mine_about layout. It holds the three TextViews found in that
 * layout and the bindable click callback, and leaves setClick and the actual listener wiring to a
 * concrete subclass. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.fragment_mine_about, or from bind, which attaches to a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil's default component on to the
 * overloads that take one.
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

import com.ralvitra.library_base.listener.ClickInformBack;
import com.ralvitra.user.R;

public abstract class FragmentMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvNetAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only setClick in the subclass stores a value here, and getClick returns the last value stored,
   * which is null before any call.
   */
  @Bindable
  protected ClickInformBack mClick;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected FragmentMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutVersion, TextView tvNetAddress, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutVersion = tvAboutVersion;
    this.tvNetAddress = tvNetAddress;
    this.tvPhone = tvPhone;
  }

  public abstract void setClick(@Nullable ClickInformBack click);

  @Nullable
  public ClickInformBack getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so a component set app-wide also applies to
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, null, false, component);
  }

  public static FragmentMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id and returns a ViewDataBinding, so the result is
    // narrowed to this type.
    return (FragmentMineAboutBinding)bind(component, view, R.layout.fragment_mine_about);
  }
}
