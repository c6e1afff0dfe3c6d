/*
 * Exposes the fragment_wifi_speed_up layout and provides static inflate and bind factories that
 * pass the fragment_wifi_speed_up layout id through. The layout holds a circle image, a network
 * name label and three rows. Each row is a WifiProcessItemBinding, a separate inclusion of the
 * same process-item layout. The rows are nested bindings rather than plain views, so the subclass
 * forwards invalidation, pending checks, lifecycle owner and execution to each of them.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class FragmentWifiSpeedUpBinding extends ViewDataBinding {
  /**
   * Child binding for one included row; its views are reached through its own fields, not through
   * this class.
   */
  @NonNull
  public final WifiProcessItemBinding speedCleanMemory;

  @NonNull
  public final ImageView speedIconCircle;

  /**
   * This row and speedSignalEnhance share the same binding type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final WifiProcessItemBinding speedIntelligent;

  @NonNull
  public final WifiProcessItemBinding speedSignalEnhance;

  @NonNull
  public final TextView wifiName;

  /**
   * The argument order here is clean memory, circle image, intelligent, signal enhance, name. The
   * subclass fills it from slots 1, 4, 3, 2 and 5, so a reorder here needs the same reorder there.
   */
  protected FragmentWifiSpeedUpBinding(Object _bindingComponent, View _root, int _localFieldCount, WifiProcessItemBinding speedCleanMemory, ImageView speedIconCircle, WifiProcessItemBinding speedIntelligent, WifiProcessItemBinding speedSignalEnhance, TextView wifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedCleanMemory = speedCleanMemory;
    this.speedIconCircle = speedIconCircle;
    this.speedIntelligent = speedIntelligent;
    this.speedSignalEnhance = speedSignalEnhance;
    this.wifiName = wifiName;
  }

  @NonNull
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflation with an explicit component funnels here, with the speed-up layout
    // id fixed.
    return ViewDataBinding.<FragmentWifiSpeedUpBinding>inflateInternal(inflater, R.layout.fragment_wifi_speed_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentWifiSpeedUpBinding>inflateInternal(inflater, R.layout.fragment_wifi_speed_up, null, false, component);
  }

  public static FragmentWifiSpeedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSpeedUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiSpeedUpBinding)bind(component, view, R.layout.fragment_wifi_speed_up);
  }
}
