/*
 * Wraps one list row layout with an icon, a main title and a subtitle, exposing those views to
 * callers. Other bindings use it as the type of their included rows. Instances come from the
 * inflate overloads or from bind, all routed to the ViewDataBinding helpers with the
 * main_list_item resource id.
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

public abstract class MainListItemBinding extends ViewDataBinding {
  /**
   * Callers set the icon directly, since the binding assigns it nothing.
   */
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemMaintitle;

  @NonNull
  public final TextView itemSubtitle;

  /**
   * The three views come from id-mapped slots that the subclass resolves.
   */
  protected MainListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon, TextView itemMaintitle, TextView itemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemMaintitle = itemMaintitle;
    this.itemSubtitle = itemSubtitle;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainListItemBinding>inflateInternal(inflater, R.layout.main_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainListItemBinding>inflateInternal(inflater, R.layout.main_list_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from main_list_item, using the default component.
   */
  public static MainListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainListItemBinding)bind(component, view, R.layout.main_list_item);
  }
}
