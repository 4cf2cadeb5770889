/*
 * Gives typed access to the main activity's tab row and pager. An inflate overload builds the view
 * tree and its binding in one step, while bind wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the activity_main layout id.
 */
package com.ralvitra.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvitra.user.R;

/**
 * Binding for R.layout.activity_main: the tab row and the pager of the four main pages. The layout
 * declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it can be read right after inflation with no
   * null check.
   */
  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabMain, ViewPager2 vpMain) {
    // The base class keeps one observer slot per local field, so the count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent until the caller adds it to one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout for this cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
