/*
 * Abstract binding type for activity_temp_down_finish. It exposes the temperature, unit,
 * charging-state and battery-left TextViews, plus the nested title bar binding, as public final
 * fields that the subclass fills in its constructor. Each static inflate and bind overload passes
 * this layout's id to ViewDataBinding.inflateInternal or bind. The two-argument forms use
 * DataBindingUtil's default component.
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
 * Binding for activity_temp_down_finish: final temperature, its unit, charging state and battery left.
 */
public abstract class ActivityTempDownFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTempDownFinishBatteryLeft;

  @NonNull
  public final TextView activityTempDownFinishBatteryStatus;

  @NonNull
  public final TextView activityTempDownFinishTemp;

  @NonNull
  public final TextView activityTempDownFinishTempIcon;

  /**
   * This field is a nested binding rather than a View, so the subclass registers it as a contained
   * binding and forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final TitleBarLayoutBinding activityTempDownFinishTitle;

  protected ActivityTempDownFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTempDownFinishBatteryLeft,
      TextView activityTempDownFinishBatteryStatus,
      TextView activityTempDownFinishTemp,
      TextView activityTempDownFinishTempIcon,
      TitleBarLayoutBinding activityTempDownFinishTitle) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 1 so
    // that slot 0 can watch the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTempDownFinishBatteryLeft = activityTempDownFinishBatteryLeft;
    this.activityTempDownFinishBatteryStatus = activityTempDownFinishBatteryStatus;
    this.activityTempDownFinishTemp = activityTempDownFinishTemp;
    this.activityTempDownFinishTempIcon = activityTempDownFinishTempIcon;
    this.activityTempDownFinishTitle = activityTempDownFinishTitle;
  }

  @NonNull
  public static ActivityTempDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot false,
    // the root only supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.<ActivityTempDownFinishBinding>inflateInternal(inflater, R.layout.activity_temp_down_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempDownFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityTempDownFinishBinding>inflateInternal(inflater, R.layout.activity_temp_down_finish, null, false, component);
  }

  public static ActivityTempDownFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempDownFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_temp_down_finish layout for the
    // result to be this type.
    return (ActivityTempDownFinishBinding)bind(component, view, R.layout.activity_temp_down_finish);
  }
}
