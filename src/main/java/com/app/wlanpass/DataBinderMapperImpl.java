/*
 * Maps Android layout resource ids and root-view tags to their data binding classes, for the
 * androidx data binding runtime. getDataBinder turns an R.layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag matches the expected
 * "layout/<name>_0" string before it constructs the matching binding class. getLayoutId does the
 * reverse, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * numeric property ids into names through InnerBrLookup. collectDependencies hands back two
 * further mappers, so layouts that are not listed here can be resolved elsewhere. The three tables
 * and the switch must stay in step: each layout needs a constant, a lookup entry, a case with its
 * tag, and a tag-map entry.
 */
package com.app.wlanpass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.databinding.ActivityAboutBindingImpl;
import com.app.wlanpass.databinding.ActivityAppManagerBindingImpl;
import com.app.wlanpass.databinding.ActivityChargeBindingImpl;
import com.app.wlanpass.databinding.ActivityCheckProtectBindingImpl;
import com.app.wlanpass.databinding.ActivityCheckResultBindingImpl;
import com.app.wlanpass.databinding.ActivityCleanFinishAdBindingImpl;
import com.app.wlanpass.databinding.ActivityFeedBackBindingImpl;
import com.app.wlanpass.databinding.ActivityImageDetailBindingImpl;
import com.app.wlanpass.databinding.ActivityMainBindingImpl;
import com.app.wlanpass.databinding.ActivityNetworkSpeedBindingImpl;
import com.app.wlanpass.databinding.ActivityScanGarbageBindingImpl;
import com.app.wlanpass.databinding.ActivitySettingBindingImpl;
import com.app.wlanpass.databinding.ActivityTempDownBindingImpl;
import com.app.wlanpass.databinding.ActivityTempDownFinishBindingImpl;
import com.app.wlanpass.databinding.ActivityWifiConnectBindingImpl;
import com.app.wlanpass.databinding.ActivityWifiDetailBindingImpl;
import com.app.wlanpass.databinding.ActivityWifiSpeedUpBindingImpl;
import com.app.wlanpass.databinding.AppItemLayout2BindingImpl;
import com.app.wlanpass.databinding.AppItemLayoutBindingImpl;
import com.app.wlanpass.databinding.CheckProcessItemBindingImpl;
import com.app.wlanpass.databinding.CleanuilibCleaningActivityBindingImpl;
import com.app.wlanpass.databinding.DialogWifiPasswordBindingImpl;
import com.app.wlanpass.databinding.FragmentDiscoverBindingImpl;
import com.app.wlanpass.databinding.FragmentMineBindingImpl;
import com.app.wlanpass.databinding.FragmentWifiBindingImpl;
import com.app.wlanpass.databinding.FragmentWifiSpeedFinishBindingImpl;
import com.app.wlanpass.databinding.FragmentWifiSpeedUpBindingImpl;
import com.app.wlanpass.databinding.ItemDisplayAllBindingImpl;
import com.app.wlanpass.databinding.ItemTitleBindingImpl;
import com.app.wlanpass.databinding.ItemWifiBindingImpl;
import com.app.wlanpass.databinding.ItemWifiDetailBindingImpl;
import com.app.wlanpass.databinding.LayoutCommonTopBindingImpl;
import com.app.wlanpass.databinding.LayoutWifiTopBindingImpl;
import com.app.wlanpass.databinding.LayoutWifiWaitBindingImpl;
import com.app.wlanpass.databinding.MainListItemBindingImpl;
import com.app.wlanpass.databinding.MainTabLayoutBindingImpl;
import com.app.wlanpass.databinding.WifiNetworkInstrumentBindingImpl;
import com.app.wlanpass.databinding.WifiProcessItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 38 layouts of this package; all its state is static tables filled once at class
 * initialisation, so instances hold nothing of their own and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAPPMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCHARGE = 3;

  private static final int LAYOUT_ACTIVITYCHECKPROTECT = 4;

  private static final int LAYOUT_ACTIVITYCHECKRESULT = 5;

  private static final int LAYOUT_ACTIVITYCLEANFINISHAD = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNETWORKSPEED = 10;

  private static final int LAYOUT_ACTIVITYSCANGARBAGE = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYTEMPDOWN = 13;

  private static final int LAYOUT_ACTIVITYTEMPDOWNFINISH = 14;

  private static final int LAYOUT_ACTIVITYWIFICONNECT = 15;

  private static final int LAYOUT_ACTIVITYWIFIDETAIL = 16;

  private static final int LAYOUT_ACTIVITYWIFISPEEDUP = 17;

  private static final int LAYOUT_APPITEMLAYOUT = 18;

  private static final int LAYOUT_APPITEMLAYOUT2 = 19;

  private static final int LAYOUT_CHECKPROCESSITEM = 20;

  private static final int LAYOUT_CLEANUILIBCLEANINGACTIVITY = 21;

  private static final int LAYOUT_DIALOGWIFIPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTDISCOVER = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTWIFI = 25;

  private static final int LAYOUT_FRAGMENTWIFISPEEDFINISH = 26;

  private static final int LAYOUT_FRAGMENTWIFISPEEDUP = 27;

  private static final int LAYOUT_ITEMDISPLAYALL = 28;

  private static final int LAYOUT_ITEMTITLE = 29;

  private static final int LAYOUT_ITEMWIFI = 30;

  private static final int LAYOUT_ITEMWIFIDETAIL = 31;

  private static final int LAYOUT_LAYOUTCOMMONTOP = 32;

  private static final int LAYOUT_LAYOUTWIFITOP = 33;

  private static final int LAYOUT_LAYOUTWIFIWAIT = 34;

  private static final int LAYOUT_MAINLISTITEM = 35;

  private static final int LAYOUT_MAINTABLAYOUT = 36;

  private static final int LAYOUT_WIFINETWORKINSTRUMENT = 37;

  /**
   * The highest local id equals the number of layouts, 38, which is also the initial capacity of
   * both lookup tables; adding a layout means a new constant here, a put below, a switch case and
   * a tag entry.
   */
  private static final int LAYOUT_WIFIPROCESSITEM = 38;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above; a lookup of any unlisted
   * resource id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // each put pairs one resource id with its local constant, and no two layouts share a constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manager, LAYOUT_ACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_protect, LAYOUT_ACTIVITYCHECKPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_finish_ad, LAYOUT_ACTIVITYCLEANFINISHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_speed, LAYOUT_ACTIVITYNETWORKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_garbage, LAYOUT_ACTIVITYSCANGARBAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_down, LAYOUT_ACTIVITYTEMPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_down_finish, LAYOUT_ACTIVITYTEMPDOWNFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_connect, LAYOUT_ACTIVITYWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_detail, LAYOUT_ACTIVITYWIFIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_speed_up, LAYOUT_ACTIVITYWIFISPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_layout, LAYOUT_APPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_layout2, LAYOUT_APPITEMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_process_item, LAYOUT_CHECKPROCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanuilib_cleaning_activity, LAYOUT_CLEANUILIBCLEANINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_password, LAYOUT_DIALOGWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_speed_finish, LAYOUT_FRAGMENTWIFISPEEDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_speed_up, LAYOUT_FRAGMENTWIFISPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_all, LAYOUT_ITEMDISPLAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_detail, LAYOUT_ITEMWIFIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_top, LAYOUT_LAYOUTCOMMONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_top, LAYOUT_LAYOUTWIFITOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_wait, LAYOUT_LAYOUTWIFIWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_list_item, LAYOUT_MAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_layout, LAYOUT_MAINTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_network_instrument, LAYOUT_WIFINETWORKINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_process_item, LAYOUT_WIFIPROCESSITEM);
  }

  /**
   * Builds the binding for a single-root layout: resource id to local constant, then a tag check,
   * then the constructor. For example R.layout.item_wifi looks up to 30, the tag must equal
   * "layout/item_wifi_0", and an ItemWifiBindingImpl is returned. Returns null for layouts not in
   * the table, and throws for known layouts whose root tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating to a dense 1..38 range lets the switch use compile-time constants, since
    // R.layout values are large and not contiguous.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id came from another module or is unknown; control then skips
    // straight to the null return instead of inspecting the view.
    if(localizedLayoutId > 0) {
      // The root view of a data-binding layout carries its layout tag; a view inflated from a
      // plain layout, or with its tag cleared, has none and cannot be bound.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a null result, because the caller asked
      // for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for any id that passed the lookup
      // the switch never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a null or non-String tag simply fails
          // the match and leads to the exception below rather than a NullPointerException or a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatch is visible in the stack trace;
          // only the single "_0" tag is accepted for this layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPMANAGER: {
          if ("layout/activity_app_manager_0".equals(tag)) {
            return new ActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPROTECT: {
          if ("layout/activity_check_protect_0".equals(tag)) {
            return new ActivityCheckProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRESULT: {
          if ("layout/activity_check_result_0".equals(tag)) {
            return new ActivityCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANFINISHAD: {
          if ("layout/activity_clean_finish_ad_0".equals(tag)) {
            return new ActivityCleanFinishAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_finish_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSPEED: {
          if ("layout/activity_network_speed_0".equals(tag)) {
            return new ActivityNetworkSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANGARBAGE: {
          if ("layout/activity_scan_garbage_0".equals(tag)) {
            return new ActivityScanGarbageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_garbage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDOWN: {
          if ("layout/activity_temp_down_0".equals(tag)) {
            return new ActivityTempDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDOWNFINISH: {
          if ("layout/activity_temp_down_finish_0".equals(tag)) {
            return new ActivityTempDownFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_down_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICONNECT: {
          if ("layout/activity_wifi_connect_0".equals(tag)) {
            return new ActivityWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIDETAIL: {
          if ("layout/activity_wifi_detail_0".equals(tag)) {
            return new ActivityWifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISPEEDUP: {
          if ("layout/activity_wifi_speed_up_0".equals(tag)) {
            return new ActivityWifiSpeedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_speed_up is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMLAYOUT: {
          if ("layout/app_item_layout_0".equals(tag)) {
            return new AppItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_layout is invalid. Received: " + tag);
        }
        // Exact string equality keeps similar names apart: "layout/app_item_layout2_0" fails the
        // case-18 check for app_item_layout and succeeds only here.
        case  LAYOUT_APPITEMLAYOUT2: {
          if ("layout/app_item_layout2_0".equals(tag)) {
            return new AppItemLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPROCESSITEM: {
          if ("layout/check_process_item_0".equals(tag)) {
            return new CheckProcessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUILIBCLEANINGACTIVITY: {
          if ("layout/cleanuilib_cleaning_activity_0".equals(tag)) {
            return new CleanuilibCleaningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanuilib_cleaning_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFIPASSWORD: {
          if ("layout/dialog_wifi_password_0".equals(tag)) {
            return new DialogWifiPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFI: {
          if ("layout/fragment_wifi_0".equals(tag)) {
            return new FragmentWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISPEEDFINISH: {
          if ("layout/fragment_wifi_speed_finish_0".equals(tag)) {
            return new FragmentWifiSpeedFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_speed_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISPEEDUP: {
          if ("layout/fragment_wifi_speed_up_0".equals(tag)) {
            return new FragmentWifiSpeedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_speed_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYALL: {
          if ("layout/item_display_all_0".equals(tag)) {
            return new ItemDisplayAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFI: {
          if ("layout/item_wifi_0".equals(tag)) {
            return new ItemWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFIDETAIL: {
          if ("layout/item_wifi_detail_0".equals(tag)) {
            return new ItemWifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTOP: {
          if ("layout/layout_common_top_0".equals(tag)) {
            return new LayoutCommonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIFITOP: {
          if ("layout/layout_wifi_top_0".equals(tag)) {
            return new LayoutWifiTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIFIWAIT: {
          if ("layout/layout_wifi_wait_0".equals(tag)) {
            return new LayoutWifiWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEM: {
          if ("layout/main_list_item_0".equals(tag)) {
            return new MainListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABLAYOUT: {
          if ("layout/main_tab_layout_0".equals(tag)) {
            return new MainTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFINETWORKINSTRUMENT: {
          if ("layout/wifi_network_instrument_0".equals(tag)) {
            return new WifiNetworkInstrumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_network_instrument is invalid. Received: " + tag);
        }
        // Last case, local id 38; a layout added after it needs a new case here or its known id
        // would reach no branch and return null.
        case  LAYOUT_WIFIPROCESSITEM: {
          if ("layout/wifi_process_item_0".equals(tag)) {
            return new WifiProcessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_process_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, which lets the
    // runtime try the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array gives null. For a
   * known layout the first view's tag must be non-null, otherwise a RuntimeException is thrown. In
   * every case that does not throw, the result is null, because no layout in this mapper gets a
   * multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, returning 0 when the tag is null or
   * unknown. For example "layout/main_tab_layout_0" returns R.layout.main_tab_layout, while
   * "layout/main_tab_layout_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null, but the early return makes the null case explicit and avoids
    // touching the nested class at all.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built only on the first call that
    // reaches this line, under the JVM's class-initialisation lock.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; a miss yields null, which is turned into 0 here so unboxing
    // never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric id, or null for any id outside 0..12,
   * because SparseArray.get returns null for a missing key. For example 12 gives "wifi" and 13
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initialiser, so the name table costs nothing
    // until a name is actually needed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of two mappers on each call. Lookups that return null or 0 here can then
   * be answered by the library's base-adapter mapper or by the other module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because it shares this class's simple name; it is the data binding library's
    // own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash; it covers the other module's layouts and
    // property ids, which are absent from the tables here.
    result.add(new com.zenronix.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used only by convertBrIdToString. Ids 0..12 are dense, with
   * "_all" at 0 and the remaining names in alphabetical order, 13 entries in all.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of puts below, so the SparseArray does not resize during
     * initialisation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is reserved for "_all", so every named property starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "appInfo");
      sKeys.put(2, "appList");
      sKeys.put(3, "detailName");
      sKeys.put(4, "detailValue");
      sKeys.put(5, "killAble");
      sKeys.put(6, "killNumber");
      sKeys.put(7, "leftSize");
      sKeys.put(8, "title");
      sKeys.put(9, "totalSize");
      sKeys.put(10, "unInstallable");
      sKeys.put(11, "useageSize");
      sKeys.put(12, "wifi");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; its 38 keys are the same strings the
   * getDataBinder cases compare against, so both directions agree on one tag per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 38 entries; with the default load factor the table grows once during filling,
     * which affects speed only, not the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", matching exactly the tag
      // the corresponding switch case accepts.
      sKeys.put("layout/activity_about_0", com.app.wlanpass.R.layout.activity_about);
      sKeys.put("layout/activity_app_manager_0", com.app.wlanpass.R.layout.activity_app_manager);
      sKeys.put("layout/activity_charge_0", com.app.wlanpass.R.layout.activity_charge);
      sKeys.put("layout/activity_check_protect_0", com.app.wlanpass.R.layout.activity_check_protect);
      sKeys.put("layout/activity_check_result_0", com.app.wlanpass.R.layout.activity_check_result);
      sKeys.put("layout/activity_clean_finish_ad_0", com.app.wlanpass.R.layout.activity_clean_finish_ad);
      sKeys.put("layout/activity_feed_back_0", com.app.wlanpass.R.layout.activity_feed_back);
      sKeys.put("layout/activity_image_detail_0", com.app.wlanpass.R.layout.activity_image_detail);
      sKeys.put("layout/activity_main_0", com.app.wlanpass.R.layout.activity_main);
      sKeys.put("layout/activity_network_speed_0", com.app.wlanpass.R.layout.activity_network_speed);
      sKeys.put("layout/activity_scan_garbage_0", com.app.wlanpass.R.layout.activity_scan_garbage);
      sKeys.put("layout/activity_setting_0", com.app.wlanpass.R.layout.activity_setting);
      sKeys.put("layout/activity_temp_down_0", com.app.wlanpass.R.layout.activity_temp_down);
      sKeys.put("layout/activity_temp_down_finish_0", com.app.wlanpass.R.layout.activity_temp_down_finish);
      sKeys.put("layout/activity_wifi_connect_0", com.app.wlanpass.R.layout.activity_wifi_connect);
      sKeys.put("layout/activity_wifi_detail_0", com.app.wlanpass.R.layout.activity_wifi_detail);
      sKeys.put("layout/activity_wifi_speed_up_0", com.app.wlanpass.R.layout.activity_wifi_speed_up);
      sKeys.put("layout/app_item_layout_0", com.app.wlanpass.R.layout.app_item_layout);
      sKeys.put("layout/app_item_layout2_0", com.app.wlanpass.R.layout.app_item_layout2);
      sKeys.put("layout/check_process_item_0", com.app.wlanpass.R.layout.check_process_item);
      sKeys.put("layout/cleanuilib_cleaning_activity_0", com.app.wlanpass.R.layout.cleanuilib_cleaning_activity);
      sKeys.put("layout/dialog_wifi_password_0", com.app.wlanpass.R.layout.dialog_wifi_password);
      sKeys.put("layout/fragment_discover_0", com.app.wlanpass.R.layout.fragment_discover);
      sKeys.put("layout/fragment_mine_0", com.app.wlanpass.R.layout.fragment_mine);
      sKeys.put("layout/fragment_wifi_0", com.app.wlanpass.R.layout.fragment_wifi);
      sKeys.put("layout/fragment_wifi_speed_finish_0", com.app.wlanpass.R.layout.fragment_wifi_speed_finish);
      sKeys.put("layout/fragment_wifi_speed_up_0", com.app.wlanpass.R.layout.fragment_wifi_speed_up);
      sKeys.put("layout/item_display_all_0", com.app.wlanpass.R.layout.item_display_all);
      sKeys.put("layout/item_title_0", com.app.wlanpass.R.layout.item_title);
      sKeys.put("layout/item_wifi_0", com.app.wlanpass.R.layout.item_wifi);
      sKeys.put("layout/item_wifi_detail_0", com.app.wlanpass.R.layout.item_wifi_detail);
      sKeys.put("layout/layout_common_top_0", com.app.wlanpass.R.layout.layout_common_top);
      sKeys.put("layout/layout_wifi_top_0", com.app.wlanpass.R.layout.layout_wifi_top);
      sKeys.put("layout/layout_wifi_wait_0", com.app.wlanpass.R.layout.layout_wifi_wait);
      sKeys.put("layout/main_list_item_0", com.app.wlanpass.R.layout.main_list_item);
      sKeys.put("layout/main_tab_layout_0", com.app.wlanpass.R.layout.main_tab_layout);
      sKeys.put("layout/wifi_network_instrument_0", com.app.wlanpass.R.layout.wifi_network_instrument);
      sKeys.put("layout/wifi_process_item_0", com.app.wlanpass.R.layout.wifi_process_item);
    }
  }
}
