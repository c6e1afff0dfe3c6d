/*
 * Gives typed access to the settings screen, whose two fields are nested bindings of included
 * layouts, a title bar and a list item, rather than plain views. All the static inflate and bind
 * methods lead to the activity_setting layout. Forms without a component fill in DataBindingUtil's
 * default. The class is abstract, so a concrete subclass must supply both nested bindings through
 * the protected constructor.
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
import com.zenronix.commonlib.databinding.NormalListItemBinding;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityAboutTitleBar;

  /**
   * Binding of the included list item; its views are reached through this object.
   */
  @NonNull
  public final NormalListItemBinding feedBack;

  /**
   * The order of parameters is fixed: title bar first, then the list item, each stored once.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityAboutTitleBar, NormalListItemBinding feedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutTitleBar = activityAboutTitleBar;
    this.feedBack = feedBack;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting, whose layout id selects the
    // binding built.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
