/*
 * Gives code a typed handle to the clean-finish layout and static ways to get one. Every inflate
 * and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.activity_clean_finish_ad. The subclass chosen for that layout id fills the title bar
 * field, and callers reach the included title bar only through it.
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

/**
 * Binding for activity_clean_finish_ad, the screen shown after a clean; only its title bar is reached.
 */
public abstract class ActivityCleanFinishAdBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding cleanuilibCleanFinishBack;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the subclass passes one.
   */
  protected ActivityCleanFinishAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding cleanuilibCleanFinishBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanuilibCleanFinishBack = cleanuilibCleanFinishBack;
  }

  @NonNull
  public static ActivityCleanFinishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanFinishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCleanFinishAdBinding>inflateInternal(inflater, R.layout.activity_clean_finish_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanFinishAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanFinishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is left unattached.
    return ViewDataBinding.<ActivityCleanFinishAdBinding>inflateInternal(inflater, R.layout.activity_clean_finish_ad, null, false, component);
  }

  public static ActivityCleanFinishAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanFinishAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_clean_finish_ad.
    return (ActivityCleanFinishAdBinding)bind(component, view, R.layout.activity_clean_finish_ad);
  }
}
