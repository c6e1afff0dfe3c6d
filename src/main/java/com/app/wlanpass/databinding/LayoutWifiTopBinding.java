/*
 * Wraps the Wi-Fi top layout and exposes its status, name, delay and action text views, an icon
 * and a container. It also holds three nested list-item bindings for the included rows. Callers
 * reach these fields directly to set content and listeners. Instances come from the inflate
 * overloads or from bind, all routed through the ViewDataBinding helpers with the layout_wifi_top
 * resource id.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class LayoutWifiTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectedCheckNet;

  @NonNull
  public final TextView connectedMore;

  @NonNull
  public final TextView connectedProtect;

  /**
   * This is a nested binding for an included main_list_item row, not a plain view, so its own
   * views are reached through its fields.
   */
  @NonNull
  public final MainListItemBinding imageClean;

  /**
   * This is the container that holds the three included rows.
   */
  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final MainListItemBinding phoneClean;

  @NonNull
  public final MainListItemBinding wechatClean;

  @NonNull
  public final TextView wifiAdvance;

  @NonNull
  public final ImageView wifiConnectedIcon;

  @NonNull
  public final TextView wifiDelay;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiOptimizeDelay;

  @NonNull
  public final TextView wifiStatus;

  /**
   * Every argument is taken from a slot that the subclass resolved, and each nested binding
   * arrives already built by the include mapping.
   */
  protected LayoutWifiTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView connectedCheckNet, TextView connectedMore, TextView connectedProtect, MainListItemBinding imageClean, LinearLayout itemLay, MainListItemBinding phoneClean, MainListItemBinding wechatClean, TextView wifiAdvance, ImageView wifiConnectedIcon, TextView wifiDelay, TextView wifiName, TextView wifiOptimizeDelay, TextView wifiStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedCheckNet = connectedCheckNet;
    this.connectedMore = connectedMore;
    this.connectedProtect = connectedProtect;
    this.imageClean = imageClean;
    this.itemLay = itemLay;
    this.phoneClean = phoneClean;
    this.wechatClean = wechatClean;
    this.wifiAdvance = wifiAdvance;
    this.wifiConnectedIcon = wifiConnectedIcon;
    this.wifiDelay = wifiDelay;
    this.wifiName = wifiName;
    this.wifiOptimizeDelay = wifiOptimizeDelay;
    this.wifiStatus = wifiStatus;
  }

  @NonNull
  public static LayoutWifiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWifiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWifiTopBinding>inflateInternal(inflater, R.layout.layout_wifi_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWifiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWifiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWifiTopBinding>inflateInternal(inflater, R.layout.layout_wifi_top, null, false, component);
  }

  public static LayoutWifiTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWifiTopBinding)bind(component, view, R.layout.layout_wifi_top);
  }
}
