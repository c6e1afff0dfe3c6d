/*
 * Declares the typed view holder for the activity_check_result layout, exposing its included title
 * bar binding and an icon TextView with no bindable variables. Every inflate and bind overload
 * passes R.layout.activity_check_result to ViewDataBinding, and the deprecated ones accept an
 * explicit binding component.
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

public abstract class ActivityCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityWifiConnectTitleBar;

  @NonNull
  public final TextView icon;

  /**
   * Stores the two references only; the views must already be located before this constructor
   * runs.
   */
  protected ActivityCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityWifiConnectTitleBar, TextView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWifiConnectTitleBar = activityWifiConnectTitleBar;
    this.icon = icon;
  }

  /**
   * Inflates a new tree with the default component; with attachToRoot true it is added to root.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckResultBinding>inflateInternal(inflater, R.layout.activity_check_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, passing a null root and false, so no parent layout parameters apply.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckResultBinding>inflateInternal(inflater, R.layout.activity_check_result, null, false, bindingComponent);
  }

  /**
   * Wraps an existing tree inflated from activity_check_result instead of creating a new one.
   */
  public static ActivityCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCheckResultBinding)bind(bindingComponent, view, R.layout.activity_check_result);
  }
}
