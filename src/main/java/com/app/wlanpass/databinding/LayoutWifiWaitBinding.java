/*
 * Wraps the Wi-Fi waiting layout, which holds the included Wi-Fi top binding, a progress container
 * and an exception area with a message and a button. Callers show one container or the other and
 * read the button and text through these fields. Instances come from the inflate overloads or from
 * bind, all using the layout_wifi_wait resource id.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class LayoutWifiWaitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWifiTopBinding layoutWifiTop;

  @NonNull
  public final Button waitExceptionBtn;

  /**
   * This container holds the exception message and button, separate from waitingProcessLay.
   */
  @NonNull
  public final LinearLayout waitExceptionLay;

  @NonNull
  public final TextView waitExceptionText;

  @NonNull
  public final LinearLayout waitingProcessLay;

  /**
   * Each view argument comes from a slot resolved by the subclass, and layoutWifiTop arrives as an
   * already built binding.
   */
  protected LayoutWifiWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutWifiTopBinding layoutWifiTop, Button waitExceptionBtn, LinearLayout waitExceptionLay, TextView waitExceptionText, LinearLayout waitingProcessLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWifiTop = layoutWifiTop;
    this.waitExceptionBtn = waitExceptionBtn;
    this.waitExceptionLay = waitExceptionLay;
    this.waitExceptionText = waitExceptionText;
    this.waitingProcessLay = waitingProcessLay;
  }

  @NonNull
  public static LayoutWifiWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWifiWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWifiWaitBinding>inflateInternal(inflater, R.layout.layout_wifi_wait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWifiWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWifiWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutWifiWaitBinding>inflateInternal(inflater, R.layout.layout_wifi_wait, null, false, component);
  }

  public static LayoutWifiWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWifiWaitBinding)bind(component, view, R.layout.layout_wifi_wait);
  }
}
