/*
 * Gives typed access to the icon and title views of the main_tab_layout layout. It makes such a
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the one that takes it, and that overload passes the layout id on to ViewDataBinding. The view
 * fields are final and set only in the constructor.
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

public abstract class MainTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected MainTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until someone adds it to a
    // parent.
    return ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, null, false, component);
  }

  public static MainTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabLayoutBinding)bind(component, view, R.layout.main_tab_layout);
  }
}
