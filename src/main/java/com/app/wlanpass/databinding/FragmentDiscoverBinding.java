/*
 * Gives typed access to the fragment_discover layout and provides the usual inflate and bind
 * factories for it. The layout holds a common top bar, seven list rows and three text views about
 * the current network: a connected icon, its name and its status. The top bar and the rows are
 * included layouts, so they appear as their own binding objects. Each row is a
 * NormalListItemBinding, and its inner views are reached through that row's fields rather than
 * through this class. The factories without a component add DataBindingUtil's default component,
 * then pass the fragment_discover layout id to inflateInternal or to the base bind.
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
import com.zenronix.commonlib.databinding.NormalListItemBinding;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTopBinding commonTopLayout;

  @NonNull
  public final NormalListItemBinding imageClean;

  @NonNull
  public final NormalListItemBinding phoneClean;

  @NonNull
  public final NormalListItemBinding phoneDropTemp;

  @NonNull
  public final NormalListItemBinding phoneSavePower;

  @NonNull
  public final NormalListItemBinding phoneSpeed;

  @NonNull
  public final NormalListItemBinding softwareManager;

  @NonNull
  public final NormalListItemBinding wechatClean;

  /**
   * Declared as a TextView rather than an ImageView, so whatever icon it shows is set through
   * TextView methods.
   */
  @NonNull
  public final TextView wifiConnectedIcon;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiStatus;

  /**
   * Eleven view arguments follow the three base arguments, and the subclass must supply them in
   * exactly this order, since each is assigned by position.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonTopBinding commonTopLayout, NormalListItemBinding imageClean, NormalListItemBinding phoneClean, NormalListItemBinding phoneDropTemp, NormalListItemBinding phoneSavePower, NormalListItemBinding phoneSpeed, NormalListItemBinding softwareManager, NormalListItemBinding wechatClean, TextView wifiConnectedIcon, TextView wifiName, TextView wifiStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopLayout = commonTopLayout;
    this.imageClean = imageClean;
    this.phoneClean = phoneClean;
    this.phoneDropTemp = phoneDropTemp;
    this.phoneSavePower = phoneSavePower;
    this.phoneSpeed = phoneSpeed;
    this.softwareManager = softwareManager;
    this.wechatClean = wechatClean;
    this.wifiConnectedIcon = wifiConnectedIcon;
    this.wifiName = wifiName;
    this.wifiStatus = wifiStatus;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflation with an explicit component ends here, with the fragment_discover
    // layout id fixed.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for a view already inflated from fragment_discover.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
