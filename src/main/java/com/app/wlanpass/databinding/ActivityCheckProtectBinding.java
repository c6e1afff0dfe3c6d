/*
 * Declares the typed view holder for the activity_check_protect layout. It exposes a title bar
 * binding, six check-row bindings that all share the CheckProcessItemBinding type, a
 * CheckingProgress view and an icon text. No bindable variables are declared, so callers drive
 * each row through its own binding. Static factories inflate or bind with
 * R.layout.activity_check_protect through ViewDataBinding, and the subclass captures the views and
 * gives each row its title.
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
import com.app.wlanpass.view.CheckingProgress;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityCheckProtectBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding activityWifiConnectTitleBar;

  /**
   * The six row fields share one type, so a mistake in the order of the constructor arguments
   * would still compile but attach a row to the wrong field.
   */
  @NonNull
  public final CheckProcessItemBinding checkEncrypt;

  @NonNull
  public final CheckProcessItemBinding checkFakeWifi;

  @NonNull
  public final CheckProcessItemBinding checkWps;

  /**
   * A plain custom view rather than a binding, so it gets no invalidation or lifecycle forwarding.
   */
  @NonNull
  public final CheckingProgress checkingProgress;

  @NonNull
  public final CheckProcessItemBinding connectWifiStatus;

  @NonNull
  public final CheckProcessItemBinding dnsNormal;

  @NonNull
  public final TextView icon;

  @NonNull
  public final CheckProcessItemBinding netWork;

  /**
   * Stores references only; _localFieldCount is the number of observable slots the subclass tracks
   * for the title bar and the six rows.
   */
  protected ActivityCheckProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding activityWifiConnectTitleBar, CheckProcessItemBinding checkEncrypt,
      CheckProcessItemBinding checkFakeWifi, CheckProcessItemBinding checkWps,
      CheckingProgress checkingProgress, CheckProcessItemBinding connectWifiStatus,
      CheckProcessItemBinding dnsNormal, TextView icon, CheckProcessItemBinding netWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWifiConnectTitleBar = activityWifiConnectTitleBar;
    this.checkEncrypt = checkEncrypt;
    this.checkFakeWifi = checkFakeWifi;
    this.checkWps = checkWps;
    this.checkingProgress = checkingProgress;
    this.connectWifiStatus = connectWifiStatus;
    this.dnsNormal = dnsNormal;
    this.icon = icon;
    this.netWork = netWork;
  }

  /**
   * Inflates a new tree; with attachToRoot true the result is added to root.
   */
  @NonNull
  public static ActivityCheckProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal with the same layout id, this one with a
   * caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckProtectBinding>inflateInternal(inflater, R.layout.activity_check_protect, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  @NonNull
  public static ActivityCheckProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckProtectBinding>inflateInternal(inflater, R.layout.activity_check_protect, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from activity_check_protect.
   */
  public static ActivityCheckProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckProtectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCheckProtectBinding)bind(bindingComponent, view, R.layout.activity_check_protect);
  }
}
