/*
 * Typed handle for the temperature screen's brush image and temperature text, with static inflate
 * and bind methods. All overloads pass R.layout.activity_temp_down to the base class's
 * inflateInternal or bind. The subclass for that id supplies both views to the protected
 * constructor.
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

/**
 * Binding for activity_temp_down: the moving brush and the counting-down temperature.
 */
public abstract class ActivityTempDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityTempScanBrush;

  @NonNull
  public final TextView activityTempScanTemp;

  /**
   * _localFieldCount is set by the subclass; this class only stores the two views.
   */
  protected ActivityTempDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityTempScanBrush,
      TextView activityTempScanTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTempScanBrush = activityTempScanBrush;
    this.activityTempScanTemp = activityTempScanTemp;
  }

  @NonNull
  public static ActivityTempDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, only root's layout parameters
    // are used.
    return ViewDataBinding.<ActivityTempDownBinding>inflateInternal(inflater, R.layout.activity_temp_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached.
    return ViewDataBinding.<ActivityTempDownBinding>inflateInternal(inflater, R.layout.activity_temp_down, null, false, component);
  }

  public static ActivityTempDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_temp_down, or the cast does not hold.
    return (ActivityTempDownBinding)bind(component, view, R.layout.activity_temp_down);
  }
}
