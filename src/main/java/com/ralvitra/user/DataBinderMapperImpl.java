/*
 * Maps this module's layout resources to their data-binding classes, and maps tags and
 * binding-variable ids back to names or resource ids. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local constant. getDataBinder then
 * switches on that constant, checks the root view's tag string and builds the matching binding
 * object. getLayoutId runs the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a small variable id into its name. All state is static tables that are
 * filled once in static initializers and only read afterwards.
 */
package com.ralvitra.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvitra.user.databinding.ActivityLoginBindingImpl;
import com.ralvitra.user.databinding.ActivityMainBindingImpl;
import com.ralvitra.user.databinding.ActivityScanBindingImpl;
import com.ralvitra.user.databinding.ActivityWelcomeBindingImpl;
import com.ralvitra.user.databinding.DialogVideoBindingImpl;
import com.ralvitra.user.databinding.FragmentCalculatorDosingBindingImpl;
import com.ralvitra.user.databinding.FragmentCalculatorDosingHttpBindingImpl;
import com.ralvitra.user.databinding.FragmentCalculatorIonBindingImpl;
import com.ralvitra.user.databinding.FragmentCalculatorSizeBindingImpl;
import com.ralvitra.user.databinding.FragmentLaunchBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginCodeBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginInfoBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginMobileBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginPasswordBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginPlaceBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginResetPasswordBindingImpl;
import com.ralvitra.user.databinding.FragmentLoginScanBindingImpl;
import com.ralvitra.user.databinding.FragmentMainCalculatorsBindingImpl;
import com.ralvitra.user.databinding.FragmentMainContactBindingImpl;
import com.ralvitra.user.databinding.FragmentMainHomeBindingImpl;
import com.ralvitra.user.databinding.FragmentMainMoreBindingImpl;
import com.ralvitra.user.databinding.FragmentMineAboutBindingImpl;
import com.ralvitra.user.databinding.FragmentRecycleBindingImpl;
import com.ralvitra.user.databinding.FragmentRegisterProductBindingImpl;
import com.ralvitra.user.databinding.FragmentSelectIdentityBindingImpl;
import com.ralvitra.user.databinding.FragmentSettingBindingImpl;
import com.ralvitra.user.databinding.FragmentSettingEditBindingImpl;
import com.ralvitra.user.databinding.FragmentWebviewBindingImpl;
import com.ralvitra.user.databinding.ItemCalculatorsBindingImpl;
import com.ralvitra.user.databinding.ItemDosingRangeBindingImpl;
import com.ralvitra.user.databinding.ItemHomeBindingImpl;
import com.ralvitra.user.databinding.ItemMineBindingImpl;
import com.ralvitra.user.databinding.ItemNotifyListBindingImpl;
import com.ralvitra.user.databinding.ItemSettingBindingImpl;
import com.ralvitra.user.databinding.ItemSizeInputBindingImpl;
import com.ralvitra.user.databinding.ItemSizeShapeBindingImpl;
import com.ralvitra.user.databinding.ItemWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables. An instance can be
 * created at any time without setup. Its only cost is loading the class and running the static
 * block that fills INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 to 38 in declaration order. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not one of
   * ours". Adding a layout needs four matching edits: a new constant, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCAN = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_DIALOGVIDEO = 5;

  private static final int LAYOUT_FRAGMENTCALCULATORDOSING = 6;

  private static final int LAYOUT_FRAGMENTCALCULATORDOSINGHTTP = 7;

  private static final int LAYOUT_FRAGMENTCALCULATORION = 8;

  private static final int LAYOUT_FRAGMENTCALCULATORSIZE = 9;

  private static final int LAYOUT_FRAGMENTLAUNCH = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTLOGINCODE = 12;

  private static final int LAYOUT_FRAGMENTLOGININFO = 13;

  private static final int LAYOUT_FRAGMENTLOGINMOBILE = 14;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTLOGINPLACE = 16;

  private static final int LAYOUT_FRAGMENTLOGINRESETPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTLOGINSCAN = 18;

  private static final int LAYOUT_FRAGMENTMAINCALCULATORS = 19;

  private static final int LAYOUT_FRAGMENTMAINCONTACT = 20;

  private static final int LAYOUT_FRAGMENTMAINHOME = 21;

  private static final int LAYOUT_FRAGMENTMAINMORE = 22;

  private static final int LAYOUT_FRAGMENTMINEABOUT = 23;

  private static final int LAYOUT_FRAGMENTRECYCLE = 24;

  private static final int LAYOUT_FRAGMENTREGISTERPRODUCT = 25;

  private static final int LAYOUT_FRAGMENTSELECTIDENTITY = 26;

  private static final int LAYOUT_FRAGMENTSETTING = 27;

  private static final int LAYOUT_FRAGMENTSETTINGEDIT = 28;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 29;

  private static final int LAYOUT_ITEMCALCULATORS = 30;

  private static final int LAYOUT_ITEMDOSINGRANGE = 31;

  private static final int LAYOUT_ITEMHOME = 32;

  private static final int LAYOUT_ITEMMINE = 33;

  private static final int LAYOUT_ITEMNOTIFYLIST = 34;

  private static final int LAYOUT_ITEMSETTING = 35;

  private static final int LAYOUT_ITEMSIZEINPUT = 36;

  private static final int LAYOUT_ITEMSIZESHAPE = 37;

  /**
   * The highest constant, 38, equals the number of layouts. That is why both lookup tables are
   * created with a capacity of 38.
   */
  private static final int LAYOUT_ITEMWELCOME = 38;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 38
   * lets every entry fit without the array growing. Any layout id not stored here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put links one resource id to one constant. If two puts used the same key, the later one
    // would replace the earlier, and the earlier layout would then fall through to a null binder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video, LAYOUT_DIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator_dosing, LAYOUT_FRAGMENTCALCULATORDOSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator_dosing_http, LAYOUT_FRAGMENTCALCULATORDOSINGHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator_ion, LAYOUT_FRAGMENTCALCULATORION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator_size, LAYOUT_FRAGMENTCALCULATORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_code, LAYOUT_FRAGMENTLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_info, LAYOUT_FRAGMENTLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_mobile, LAYOUT_FRAGMENTLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_place, LAYOUT_FRAGMENTLOGINPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_reset_password, LAYOUT_FRAGMENTLOGINRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_scan, LAYOUT_FRAGMENTLOGINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_calculators, LAYOUT_FRAGMENTMAINCALCULATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_contact, LAYOUT_FRAGMENTMAINCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_more, LAYOUT_FRAGMENTMAINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_about, LAYOUT_FRAGMENTMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_product, LAYOUT_FRAGMENTREGISTERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_identity, LAYOUT_FRAGMENTSELECTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_edit, LAYOUT_FRAGMENTSETTINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calculators, LAYOUT_ITEMCALCULATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dosing_range, LAYOUT_ITEMDOSINGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_list, LAYOUT_ITEMNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_input, LAYOUT_ITEMSIZEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_shape, LAYOUT_ITEMSIZESHAPE);
    // This is the last of the 38 entries, so the static block has filled the table before any
    // method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome, LAYOUT_ITEMWELCOME);
  }

  /**
   * Single-root path. Example: layoutId R.layout.item_home looks up to 32, which selects case
   * LAYOUT_ITEMHOME. The tag must then equal "layout/item_home_0", and if it does, a new
   * ItemHomeBindingImpl is returned. An unregistered layoutId skips straight to the final null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, this yields 0, which fails the check below. The view is
    // therefore never read for layouts this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours. A null tag throws a plain
      // RuntimeException here, which is a different exception type from the
      // IllegalArgumentException thrown for a tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next. A constant with no case would leave the switch and reach the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is the receiver of equals, so a tag that is not a String never matches and
          // leads to the exception below. Matching is exact, including the "_0" suffix, so a tag
          // from a different layout is rejected even when the layout id is registered.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation. A non-String tag therefore
          // shows its toString value in the message.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEO: {
          if("layout/dialog_video_0".equals(tag)) {
            return new DialogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORDOSING: {
          if("layout/fragment_calculator_dosing_0".equals(tag)) {
            return new FragmentCalculatorDosingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_dosing is invalid. Received: " + tag);
        }
        // The tag for fragment_calculator_dosing_http differs from the one for
        // fragment_calculator_dosing only by the added "_http". Because matching is exact, neither
        // case accepts the other's tag.
        case  LAYOUT_FRAGMENTCALCULATORDOSINGHTTP: {
          if("layout/fragment_calculator_dosing_http_0".equals(tag)) {
            return new FragmentCalculatorDosingHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_dosing_http is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORION: {
          if("layout/fragment_calculator_ion_0".equals(tag)) {
            return new FragmentCalculatorIonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_ion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORSIZE: {
          if("layout/fragment_calculator_size_0".equals(tag)) {
            return new FragmentCalculatorSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        // The tag for fragment_login is exact here too, so tags for the longer login layouts, such
        // as "layout/fragment_login_code_0", fail this case and are only accepted under their own
        // constants.
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCODE: {
          if("layout/fragment_login_code_0".equals(tag)) {
            return new FragmentLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININFO: {
          if("layout/fragment_login_info_0".equals(tag)) {
            return new FragmentLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMOBILE: {
          if("layout/fragment_login_mobile_0".equals(tag)) {
            return new FragmentLoginMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPLACE: {
          if("layout/fragment_login_place_0".equals(tag)) {
            return new FragmentLoginPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINRESETPASSWORD: {
          if("layout/fragment_login_reset_password_0".equals(tag)) {
            return new FragmentLoginResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSCAN: {
          if("layout/fragment_login_scan_0".equals(tag)) {
            return new FragmentLoginScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCALCULATORS: {
          if("layout/fragment_main_calculators_0".equals(tag)) {
            return new FragmentMainCalculatorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_calculators is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCONTACT: {
          if("layout/fragment_main_contact_0".equals(tag)) {
            return new FragmentMainContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMORE: {
          if("layout/fragment_main_more_0".equals(tag)) {
            return new FragmentMainMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEABOUT: {
          if("layout/fragment_mine_about_0".equals(tag)) {
            return new FragmentMineAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLE: {
          if("layout/fragment_recycle_0".equals(tag)) {
            return new FragmentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPRODUCT: {
          if("layout/fragment_register_product_0".equals(tag)) {
            return new FragmentRegisterProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIDENTITY: {
          if("layout/fragment_select_identity_0".equals(tag)) {
            return new FragmentSelectIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGEDIT: {
          if("layout/fragment_setting_edit_0".equals(tag)) {
            return new FragmentSettingEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALCULATORS: {
          if("layout/item_calculators_0".equals(tag)) {
            return new ItemCalculatorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calculators is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOSINGRANGE: {
          if("layout/item_dosing_range_0".equals(tag)) {
            return new ItemDosingRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dosing_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYLIST: {
          if("layout/item_notify_list_0".equals(tag)) {
            return new ItemNotifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEINPUT: {
          if("layout/item_size_input_0".equals(tag)) {
            return new ItemSizeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZESHAPE: {
          if("layout/item_size_shape_0".equals(tag)) {
            return new ItemSizeShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_shape is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest constant, 38. Every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case in this switch.
        case  LAYOUT_ITEMWELCOME: {
          if("layout/item_welcome_0".equals(tag)) {
            return new ItemWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId. Any recognised layout
    // has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Multi-root path. A null or empty array returns null before any lookup. For a registered
   * layout, only the first view's tag is checked, and a null tag throws. Every input that does not
   * throw ends in null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag. Callers
    // of this overload therefore get null from this mapper for every layout listed here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. Example: "layout/item_home_0" returns
   * R.layout.item_home. A null tag, or any string not in InnerLayoutIdLookup, returns 0. The first
   * call loads InnerLayoutIdLookup and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first means the map is not consulted at all for a null tag, and the result
    // is 0 as for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing the boxed Integer for null before the conditional unboxes it stops a missing key
    // from raising a NullPointerException. A missing key yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId, for example 1 gives "click" and 11 gives
   * "model". SparseArray.get returns null for a key that was never stored, so any id outside 0 to
   * 11 yields null. The first call triggers InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call rather than keeping a shared
   * list. The order of the two entries is fixed, with the base adapters mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper belongs to the data binding library. The second mapper is the one
    // from com.ralvitra.library_base.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This refers to the fully qualified name of the library_base mapper, because it shares its
    // simple name with this class and therefore cannot be imported.
    result.add(new com.ralvitra.library_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means it is filled when the nested class is first used,
   * which here is through convertBrIdToString. It is not filled when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve keys from 0 to 11, so filling the table does not grow the
     * array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 0 maps to "_all". The other names follow in ascending key order, and the lookup
      // returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "itemCalculatorsEntity");
      sKeys.put(3, "itemHomeEntity");
      sKeys.put(4, "itemMineEntity");
      sKeys.put(5, "itemSettingEntity");
      sKeys.put(6, "itemShapeEntity");
      sKeys.put(7, "itemShapeValueStr");
      // These names use underscores while most of the others are camelCase. Lookups return the
      // names exactly as written here, with no case conversion.
      sKeys.put(8, "item_notify_entity");
      sKeys.put(9, "item_texture_entity");
      sKeys.put(10, "item_welcome");
      sKeys.put(11, "model");
    }
  }

  /**
   * Like InnerBrLookup, this nested class is loaded on first use, which happens inside
   * getLayoutId. It holds the inverse of the tag checks in getDataBinder: each tag string maps to
   * the resource id that the check accepts it for.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 38 up to a 64-slot table with a resize threshold of
     * 48 at the default 0.75 load factor. The 38 entries therefore go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Values are qualified with this module's R class, so the resource ids are those of
      // com.ralvitra.user, not of a dependency.
      sKeys.put("layout/activity_login_0", com.ralvitra.user.R.layout.activity_login);
      // Each key must match the literal tested in the corresponding getDataBinder case character
      // for character. Otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to which layout.
      sKeys.put("layout/activity_main_0", com.ralvitra.user.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.ralvitra.user.R.layout.activity_scan);
      sKeys.put("layout/activity_welcome_0", com.ralvitra.user.R.layout.activity_welcome);
      sKeys.put("layout/dialog_video_0", com.ralvitra.user.R.layout.dialog_video);
      sKeys.put("layout/fragment_calculator_dosing_0", com.ralvitra.user.R.layout.fragment_calculator_dosing);
      sKeys.put("layout/fragment_calculator_dosing_http_0", com.ralvitra.user.R.layout.fragment_calculator_dosing_http);
      sKeys.put("layout/fragment_calculator_ion_0", com.ralvitra.user.R.layout.fragment_calculator_ion);
      sKeys.put("layout/fragment_calculator_size_0", com.ralvitra.user.R.layout.fragment_calculator_size);
      sKeys.put("layout/fragment_launch_0", com.ralvitra.user.R.layout.fragment_launch);
      sKeys.put("layout/fragment_login_0", com.ralvitra.user.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_code_0", com.ralvitra.user.R.layout.fragment_login_code);
      sKeys.put("layout/fragment_login_info_0", com.ralvitra.user.R.layout.fragment_login_info);
      sKeys.put("layout/fragment_login_mobile_0", com.ralvitra.user.R.layout.fragment_login_mobile);
      sKeys.put("layout/fragment_login_password_0", com.ralvitra.user.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_place_0", com.ralvitra.user.R.layout.fragment_login_place);
      sKeys.put("layout/fragment_login_reset_password_0", com.ralvitra.user.R.layout.fragment_login_reset_password);
      sKeys.put("layout/fragment_login_scan_0", com.ralvitra.user.R.layout.fragment_login_scan);
      sKeys.put("layout/fragment_main_calculators_0", com.ralvitra.user.R.layout.fragment_main_calculators);
      sKeys.put("layout/fragment_main_contact_0", com.ralvitra.user.R.layout.fragment_main_contact);
      sKeys.put("layout/fragment_main_home_0", com.ralvitra.user.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_more_0", com.ralvitra.user.R.layout.fragment_main_more);
      sKeys.put("layout/fragment_mine_about_0", com.ralvitra.user.R.layout.fragment_mine_about);
      sKeys.put("layout/fragment_recycle_0", com.ralvitra.user.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_register_product_0", com.ralvitra.user.R.layout.fragment_register_product);
      sKeys.put("layout/fragment_select_identity_0", com.ralvitra.user.R.layout.fragment_select_identity);
      sKeys.put("layout/fragment_setting_0", com.ralvitra.user.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_edit_0", com.ralvitra.user.R.layout.fragment_setting_edit);
      sKeys.put("layout/fragment_webview_0", com.ralvitra.user.R.layout.fragment_webview);
      sKeys.put("layout/item_calculators_0", com.ralvitra.user.R.layout.item_calculators);
      sKeys.put("layout/item_dosing_range_0", com.ralvitra.user.R.layout.item_dosing_range);
      sKeys.put("layout/item_home_0", com.ralvitra.user.R.layout.item_home);
      sKeys.put("layout/item_mine_0", com.ralvitra.user.R.layout.item_mine);
      sKeys.put("layout/item_notify_list_0", com.ralvitra.user.R.layout.item_notify_list);
      sKeys.put("layout/item_setting_0", com.ralvitra.user.R.layout.item_setting);
      sKeys.put("layout/item_size_input_0", com.ralvitra.user.R.layout.item_size_input);
      sKeys.put("layout/item_size_shape_0", com.ralvitra.user.R.layout.item_size_shape);
      // This is the last of the 38 keys. A tag missing from this block makes getLayoutId return 0
      // even though getDataBinder would accept it.
      sKeys.put("layout/item_welcome_0", com.ralvitra.user.R.layout.item_welcome);
    }
  }
}
