/*
 * Typed binding for the contact layout, with no view fields and no variables of its own. The
 * inflate overloads and both bind methods all resolve to the fragment_main_contact resource. The
 * shorter ones fill in DataBindingUtil's default component.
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

public abstract class FragmentMainContactBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Takes no view arguments, since the layout exposes no views by name.
   */
  protected FragmentMainContactBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the result is returned detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentMainContactBinding>inflateInternal(inflater, R.layout.fragment_main_contact, null, false, component);
  }

  @NonNull
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to the given parent.
    return ViewDataBinding.<FragmentMainContactBinding>inflateInternal(inflater, R.layout.fragment_main_contact, root, attachToRoot, component);
  }

  public static FragmentMainContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_contact.
    return (FragmentMainContactBinding)bind(component, view, R.layout.fragment_main_contact);
  }
}
