/*
 * Declares the typed view holder for the Wi‑Fi detail screen layout: it exposes the included title
 * bar binding and holds one bindable IWifi value. The static inflate and bind overloads all
 * resolve to R.layout.activity_wifi_detail, either inflating it through
 * ViewDataBinding.inflateInternal or wrapping an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. setWifi is
 * abstract, so when the held value reaches the views depends on the subclass.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.lib.wifimanager.IWifi;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityWifiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityWifiDetailTitleBar;

  /**
   * Last value passed to setWifi, including null; getWifi returns it as is and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected IWifi mWifi;

  protected ActivityWifiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityWifiDetailTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWifiDetailTitleBar = activityWifiDetailTitleBar;
  }

  public abstract void setWifi(@Nullable IWifi wifi);

  @Nullable
  public IWifi getWifi() {
    return mWifi;
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiDetailBinding>inflateInternal(inflater, R.layout.activity_wifi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityWifiDetailBinding>inflateInternal(inflater, R.layout.activity_wifi_detail, null, false, component);
  }

  public static ActivityWifiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiDetailBinding)bind(component, view, R.layout.activity_wifi_detail);
  }
}
