/*
 * Declares three TextView fields and the factory methods for the fragment_wifi_speed_finish
 * layout, with no child bindings. A concrete subclass fills the fields through the protected
 * constructor. Overloads without a component read DataBindingUtil's default component and forward
 * to the ones that take it, which pass R.layout.fragment_wifi_speed_finish to ViewDataBinding.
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

public abstract class FragmentWifiSpeedFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedFinishHintRatio;

  @NonNull
  public final TextView speedFinishRatio;

  @NonNull
  public final TextView speedFinished;

  /**
   * Keeps the three TextViews as given; the subclass decides which bindings slot supplies each.
   */
  protected FragmentWifiSpeedFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView speedFinishHintRatio, TextView speedFinishRatio,
      TextView speedFinished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedFinishHintRatio = speedFinishHintRatio;
    this.speedFinishRatio = speedFinishRatio;
    this.speedFinished = speedFinished;
  }

  @NonNull
  public static FragmentWifiSpeedFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSpeedFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSpeedFinishBinding>inflateInternal(inflater, R.layout.fragment_wifi_speed_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSpeedFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSpeedFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns the inflated view without a parent.
    return ViewDataBinding.<FragmentWifiSpeedFinishBinding>inflateInternal(inflater, R.layout.fragment_wifi_speed_finish, null, false, component);
  }

  public static FragmentWifiSpeedFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSpeedFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from fragment_wifi_speed_finish.
    return (FragmentWifiSpeedFinishBinding)bind(component, view, R.layout.fragment_wifi_speed_finish);
  }
}
