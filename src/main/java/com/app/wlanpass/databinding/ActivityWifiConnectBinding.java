/*
 * Abstract binding type for activity_wifi_connect. It holds the network name and status TextViews,
 * the nested title bar binding, and two nested wifi_process_item bindings that form the step rows.
 * The subclass fills these public final fields in its constructor. Every static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with this layout's id, and the
 * two-argument forms use DataBindingUtil's default component.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

/**
 * Binding for activity_wifi_connect: network name, connect status and the two step rows.
 */
public abstract class ActivityWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityWifiConnectTitleBar;

  /**
   * This field and wifiEstablishConnect are both bindings of the same wifi_process_item layout, so
   * they differ only in which slot the subclass assigns to each.
   */
  @NonNull
  public final WifiProcessItemBinding wifiAssignDoor;

  @NonNull
  public final WifiProcessItemBinding wifiEstablishConnect;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiStatus;

  protected ActivityWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityWifiConnectTitleBar,
      WifiProcessItemBinding wifiAssignDoor,
      WifiProcessItemBinding wifiEstablishConnect,
      TextView wifiName,
      TextView wifiStatus) {
    // _localFieldCount sizes the base class's observation table. The subclass passes 3, one slot
    // for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWifiConnectTitleBar = activityWifiConnectTitleBar;
    this.wifiAssignDoor = wifiAssignDoor;
    this.wifiEstablishConnect = wifiEstablishConnect;
    this.wifiName = wifiName;
    this.wifiStatus = wifiStatus;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, following LayoutInflater
    // rules.
    return ViewDataBinding.<ActivityWifiConnectBinding>inflateInternal(inflater, R.layout.activity_wifi_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityWifiConnectBinding>inflateInternal(inflater, R.layout.activity_wifi_connect, null, false, component);
  }

  public static ActivityWifiConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_wifi_connect layout for the cast
    // to hold.
    return (ActivityWifiConnectBinding)bind(component, view, R.layout.activity_wifi_connect);
  }
}
