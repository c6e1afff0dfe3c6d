/*
 * Declares the fields and factory methods for the fragment_wifi layout: a SwipeRefreshLayout, a
 * RecyclerView, a title TextView, and the child binding of an included wait layout. A concrete
 * subclass fills them through the protected constructor. The inflate and bind overloads without a
 * component read DataBindingUtil's default component and forward to the ones that take it, which
 * hand R.layout.fragment_wifi to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.wlanpass.R;

public abstract class FragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView wifiRycView;

  @NonNull
  public final TextView wifiTitle;

  @NonNull
  public final LayoutWifiWaitBinding wifiWait;

  /**
   * Only stores what the subclass passes. _localFieldCount goes to the base class, which uses it
   * to track that many local fields.
   */
  protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView wifiRycView, TextView wifiTitle,
      LayoutWifiWaitBinding wifiWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wifiRycView = wifiRycView;
    this.wifiTitle = wifiTitle;
    this.wifiWait = wifiWait;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view is returned without a parent.
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
  }

  public static FragmentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from fragment_wifi.
    return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
  }
}
