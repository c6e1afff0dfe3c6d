/*
 * Wraps the common top layout and exposes its install-days text view to callers; it carries no
 * bound variables. Instances come from the inflate overloads or from bind on an existing view, all
 * routed to the ViewDataBinding helpers with the layout_common_top resource id.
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

public abstract class LayoutCommonTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView installDays;

  /**
   * The text view is taken from the slot that the subclass resolved by id.
   */
  protected LayoutCommonTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView installDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installDays = installDays;
  }

  @NonNull
  public static LayoutCommonTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTopBinding>inflateInternal(inflater, R.layout.layout_common_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTopBinding>inflateInternal(inflater, R.layout.layout_common_top, null, false, component);
  }

  public static LayoutCommonTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonTopBinding)bind(component, view, R.layout.layout_common_top);
  }
}
