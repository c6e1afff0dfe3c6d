/*
 * Declares typed handles for the network speed screen's views and the static entry points that
 * build them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_network_speed layout. bind instead wraps a view tree that already exists. Overloads
 * without a component fill in DataBindingUtil's default one. A concrete subclass resolves the
 * views and feeds them to the protected constructor, which stores each once in a final field. Two
 * fields hold nested bindings, not views: one for the included title bar and one for the
 * instrument panel.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityNetworkSpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout networkSpeedBottomAd;

  @NonNull
  public final TextView networkSpeedConnectState;

  @NonNull
  public final TextView networkSpeedDeffer;

  @NonNull
  public final TextView networkSpeedDown;

  @NonNull
  public final GridLayout networkSpeedGridlayout;

  @NonNull
  public final ConstraintLayout networkSpeedInfoParent;

  /**
   * Holds a binding object rather than a view; the views inside the instrument include are reached
   * through it.
   */
  @NonNull
  public final WifiNetworkInstrumentBinding networkSpeedInstrument;

  @NonNull
  public final TextView networkSpeedLevel;

  @NonNull
  public final View networkSpeedLine;

  @NonNull
  public final TextView networkSpeedNetName;

  @NonNull
  public final TextView networkSpeedNetState;

  @NonNull
  public final ConstraintLayout networkSpeedRoot;

  /**
   * Nested binding of the included title bar, kept like the instrument one above.
   */
  @NonNull
  public final TitleBarLayoutBinding networkSpeedTitlebar;

  @NonNull
  public final TextView networkSpeedUpload;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass reserves. The view
   * arguments follow the field names in alphabetical order, so a subclass must pass them in
   * exactly this sequence or the casts will land in the wrong fields.
   */
  protected ActivityNetworkSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout networkSpeedBottomAd, TextView networkSpeedConnectState,
      TextView networkSpeedDeffer, TextView networkSpeedDown, GridLayout networkSpeedGridlayout,
      ConstraintLayout networkSpeedInfoParent, WifiNetworkInstrumentBinding networkSpeedInstrument,
      TextView networkSpeedLevel, View networkSpeedLine, TextView networkSpeedNetName,
      TextView networkSpeedNetState, ConstraintLayout networkSpeedRoot,
      TitleBarLayoutBinding networkSpeedTitlebar, TextView networkSpeedUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkSpeedBottomAd = networkSpeedBottomAd;
    this.networkSpeedConnectState = networkSpeedConnectState;
    this.networkSpeedDeffer = networkSpeedDeffer;
    this.networkSpeedDown = networkSpeedDown;
    this.networkSpeedGridlayout = networkSpeedGridlayout;
    this.networkSpeedInfoParent = networkSpeedInfoParent;
    this.networkSpeedInstrument = networkSpeedInstrument;
    this.networkSpeedLevel = networkSpeedLevel;
    this.networkSpeedLine = networkSpeedLine;
    this.networkSpeedNetName = networkSpeedNetName;
    this.networkSpeedNetState = networkSpeedNetState;
    this.networkSpeedRoot = networkSpeedRoot;
    this.networkSpeedTitlebar = networkSpeedTitlebar;
    this.networkSpeedUpload = networkSpeedUpload;
  }

  @NonNull
  public static ActivityNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one. attachToRoot has
    // its usual LayoutInflater meaning: whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_network_speed layout and returns its binding. The component,
    // typed only as Object, is forwarded unchanged.
    return ViewDataBinding.<ActivityNetworkSpeedBinding>inflateInternal(inflater, R.layout.activity_network_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNetworkSpeedBinding>inflateInternal(inflater, R.layout.activity_network_speed, null, false, component);
  }

  public static ActivityNetworkSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_network_speed. The layout id tells the
    // base which binding to build for that view.
    return (ActivityNetworkSpeedBinding)bind(component, view, R.layout.activity_network_speed);
  }
}
