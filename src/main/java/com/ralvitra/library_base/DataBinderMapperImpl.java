/*
 * Turns a layout id plus its inflated root view into this module's binding object, and answers the
 * reverse lookups a merged mapper asks of each module. getDataBinder maps the layout id to a local
 * label through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it constructs
 * the Impl class. getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. collectDependencies adds the base adapters' mapper.
 */
package com.ralvitra.library_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.library_base.databinding.ActivitySimpleBindingImpl;
import com.ralvitra.library_base.databinding.PublicFragmentWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two binding layouts (activity_simple, public_fragment_webview) to their
 * binding classes, the same way com.ralvitra.user.DataBinderMapperImpl does for the app's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local switch labels; 0 is what the lookup reports for a layout of another module.
  private static final int LAYOUT_ACTIVITYSIMPLE = 1;

  private static final int LAYOUT_PUBLICFRAGMENTWEBVIEW = 2;

  /**
   * A layout id missing from this table reads back as 0, so only the two ids put below pass the >
   * 0 checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_fragment_webview, LAYOUT_PUBLICFRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules skip this block and reach return null, which lets the next mapper
    // try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIMPLE: {
          // Only the tag of the default layout variant, ending in _0, is accepted; any other tag
          // throws instead of binding the views to the wrong class.
          if ("layout/activity_simple_0".equals(tag)) {
            return new ActivitySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICFRAGMENTWEBVIEW: {
          if ("layout/public_fragment_webview_0".equals(tag)) {
            return new PublicFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag this module does not own both give 0, the "not found" value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new adapters' mapper is built on every call and is the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module's layouts use no variables; only "_all" (0) exists.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys are the same tag strings that getDataBinder compares each root tag with.
      sKeys.put("layout/activity_simple_0", com.ralvitra.library_base.R.layout.activity_simple);
      sKeys.put("layout/public_fragment_webview_0", com.ralvitra.library_base.R.layout.public_fragment_webview);
    }
  }
}
