/*
 * Exposes the detail row layout as a binding holding two bindable strings, a name and a value.
 * Callers create it through the inflate overloads or attach it to an existing view with bind. Each
 * of these ends in the ViewDataBinding helpers with this layout's resource id, and the subclass
 * supplies the setters that push the strings into views.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class ItemWifiDetailBinding extends ViewDataBinding {
  /**
   * This is the value the subclass writes to the first text view on rebind; it may be null.
   */
  @Bindable
  protected String mDetailName;

  @Bindable
  protected String mDetailValue;

  /**
   * The count of locally observed fields is passed up to ViewDataBinding, which uses it to size
   * its listener slots.
   */
  protected ItemWifiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailName(@Nullable String detailName);

  @Nullable
  public String getDetailName() {
    return mDetailName;
  }

  public abstract void setDetailValue(@Nullable String detailValue);

  @Nullable
  public String getDetailValue() {
    return mDetailValue;
  }

  @NonNull
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWifiDetailBinding>inflateInternal(inflater, R.layout.item_wifi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemWifiDetailBinding>inflateInternal(inflater, R.layout.item_wifi_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_wifi_detail, using the default component.
   */
  public static ItemWifiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiDetailBinding)bind(component, view, R.layout.item_wifi_detail);
  }
}
