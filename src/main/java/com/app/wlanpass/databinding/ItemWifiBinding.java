/*
 * Binds one Wi-Fi list row to an IWifi value and provides static inflate and bind factories that
 * use the item_wifi layout id. The row exposes a config image and a connect text view as public
 * fields. It keeps the current network in the bindable mWifi field, which expressions in the
 * layout can read. setWifi is left to the implementing subclass, while getWifi simply returns
 * mWifi.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.lib.wifimanager.IWifi;

/**
 * Row of the Wi-Fi list: name, saved state or encryption, and signal level.
 */
public abstract class ItemWifiBinding extends ViewDataBinding {
  /**
   * An ImageView the caller can reach directly, alongside whatever the layout's expressions set on
   * it.
   */
  @NonNull
  public final ImageView wifiConfig;

  @NonNull
  public final TextView wifiConnect;

  @Bindable
  protected IWifi mWifi;

  /**
   * Only the two views are passed in; mWifi is not a constructor argument and stays null here.
   */
  protected ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wifiConfig, TextView wifiConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiConfig = wifiConfig;
    this.wifiConnect = wifiConnect;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and when the row is
   * refreshed.
   */
  public abstract void setWifi(@Nullable IWifi wifi);

  @Nullable
  public IWifi getWifi() {
    // Returns the last value stored, or null if none has been set yet.
    return mWifi;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the row view.
    return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, null, false, component);
  }

  public static ItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_wifi layout id is what selects this binding type for the given view.
    return (ItemWifiBinding)bind(component, view, R.layout.item_wifi);
  }
}
