/*
 * Declares the typed view holder for the Wi‑Fi speed-up screen, exposing only the included title
 * bar binding and no bindable variables. All inflate and bind overloads resolve to
 * R.layout.activity_wifi_speed_up. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, and bind casts the result of the
 * base class lookup for an already inflated view.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityWifiSpeedUpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityWifiSpeedTitleBar;

  protected ActivityWifiSpeedUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityWifiSpeedTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWifiSpeedTitleBar = activityWifiSpeedTitleBar;
  }

  @NonNull
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiSpeedUpBinding>inflateInternal(inflater, R.layout.activity_wifi_speed_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a tree that is not yet attached anywhere, so the
    // caller adds the binding's root to its hierarchy.
    return ViewDataBinding.<ActivityWifiSpeedUpBinding>inflateInternal(inflater, R.layout.activity_wifi_speed_up, null, false, component);
  }

  public static ActivityWifiSpeedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiSpeedUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the given view.
    return (ActivityWifiSpeedUpBinding)bind(component, view, R.layout.activity_wifi_speed_up);
  }
}
