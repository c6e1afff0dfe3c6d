/*
 * Declares the typed view holder for one row of app_item_layout, exposing an icon and two text
 * views for an app's name and size, plus a bindable AppInfo. Every inflate and bind overload
 * targets R.layout.app_item_layout. The versions without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view. setAppInfo is abstract, so how the
 * item reaches these views depends on the subclass.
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

public abstract class AppItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSize;

  /**
   * Holds the last item given to setAppInfo; getAppInfo returns it unchanged, and it may be null.
   */
  @Bindable
  protected AppInfo mAppInfo;

  protected AppItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, TextView appSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSize = appSize;
  }

  public abstract void setAppInfo(@Nullable AppInfo appInfo);

  @Nullable
  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  @NonNull
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemLayoutBinding>inflateInternal(inflater, R.layout.app_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_* attributes are not resolved against any
    // container, and the row is returned detached.
    return ViewDataBinding.<AppItemLayoutBinding>inflateInternal(inflater, R.layout.app_item_layout, null, false, component);
  }

  public static AppItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemLayoutBinding)bind(component, view, R.layout.app_item_layout);
  }
}
