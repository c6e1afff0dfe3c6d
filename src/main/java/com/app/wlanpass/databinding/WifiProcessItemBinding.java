/*
 * Gives typed access to the status icon, main title and subtitle of the wifi_process_item layout.
 * It makes the binding by inflating that layout or by attaching to a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default and forward to the
 * component-taking ones, and only those pass the layout id on to ViewDataBinding. The three fields
 * are final and set once in the constructor.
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

public abstract class WifiProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wifiStatusIcon;

  @NonNull
  public final TextView wifiStatusItemSubtitle;

  @NonNull
  public final TextView wifiStatusMaintitle;

  protected WifiProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wifiStatusIcon, TextView wifiStatusItemSubtitle, TextView wifiStatusMaintitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiStatusIcon = wifiStatusIcon;
    this.wifiStatusItemSubtitle = wifiStatusItemSubtitle;
    this.wifiStatusMaintitle = wifiStatusMaintitle;
  }

  @NonNull
  public static WifiProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes the parent's layout parameters but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiProcessItemBinding>inflateInternal(inflater, R.layout.wifi_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static WifiProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes are not turned into layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<WifiProcessItemBinding>inflateInternal(inflater, R.layout.wifi_process_item, null, false, component);
  }

  public static WifiProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifiProcessItemBinding)bind(component, view, R.layout.wifi_process_item);
  }
}
