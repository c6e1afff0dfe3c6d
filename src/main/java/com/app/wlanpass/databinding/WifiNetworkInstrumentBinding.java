/*
 * Gives typed access to the five views of the wifi_network_instrument layout, one of them a
 * WifiSpeedProgressView. It makes the binding by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default and
 * forward, so only the component-taking inflate and bind methods use the layout id. Fields are
 * final and assigned once in the constructor, in the order of its parameters.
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
import com.app.wlanpass.view.WifiSpeedProgressView;

public abstract class WifiNetworkInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView instrumentFrame;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView networkSpeedScanState;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final WifiSpeedProgressView progressView;

  protected WifiNetworkInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView instrumentFrame, ImageView ivAward, TextView networkSpeedScanState, ImageView pointer, WifiSpeedProgressView progressView) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.instrumentFrame = instrumentFrame;
    this.ivAward = ivAward;
    this.networkSpeedScanState = networkSpeedScanState;
    this.pointer = pointer;
    this.progressView = progressView;
  }

  @NonNull
  public static WifiNetworkInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiNetworkInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, so the result is this layout's
    // concrete binding rather than a plain view.
    return ViewDataBinding.<WifiNetworkInstrumentBinding>inflateInternal(inflater, R.layout.wifi_network_instrument, root, attachToRoot, component);
  }

  @NonNull
  public static WifiNetworkInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiNetworkInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WifiNetworkInstrumentBinding>inflateInternal(inflater, R.layout.wifi_network_instrument, null, false, component);
  }

  public static WifiNetworkInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiNetworkInstrumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (WifiNetworkInstrumentBinding)bind(component, view, R.layout.wifi_network_instrument);
  }
}
