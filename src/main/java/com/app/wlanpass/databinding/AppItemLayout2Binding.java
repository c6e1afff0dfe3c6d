/*
 * Declares the typed view holder for one row of the app_item_layout2 list layout, exposing its
 * icon and name views and holding a bindable AppInfo. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. The
 * versions without a component argument pass DataBindingUtil's default component to the deprecated
 * ones. setAppInfo is abstract, so mapping the item onto the views is left to the subclass.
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
import com.app.wlanpass.model.AppInfo;

public abstract class AppItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Current item; getAppInfo returns whatever was last given to setAppInfo, including null.
   */
  @Bindable
  protected AppInfo mAppInfo;

  protected AppItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
  }

  public abstract void setAppInfo(@Nullable AppInfo appInfo);

  @Nullable
  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  @NonNull
  public static AppItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the row take its layout parameters from that container even when
    // attachToRoot is false and the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemLayout2Binding>inflateInternal(inflater, R.layout.app_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemLayout2Binding>inflateInternal(inflater, R.layout.app_item_layout2, null, false, component);
  }

  public static AppItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemLayout2Binding)bind(component, view, R.layout.app_item_layout2);
  }
}
