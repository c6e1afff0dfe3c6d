/*
 * Exposes the two views of the item_display_all layout, a LinearLayout container and an ImageView
 * inside the row, and provides static inflate and bind factories for it. The factories without a
 * component add DataBindingUtil's default component. They then pass the item_display_all layout id
 * to inflateInternal or to the base bind, which picks this binding type. No bindable variables are
 * declared, so callers configure both views through the public fields.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class ItemDisplayAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allImage;

  /**
   * The container is exposed as a LinearLayout, so code can attach handlers or change its children
   * directly.
   */
  @NonNull
  public final LinearLayout displayAll;

  /**
   * The arguments come as image then container; the subclass casts slot 2 and slot 1 into them in
   * that order.
   */
  protected ItemDisplayAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allImage, LinearLayout displayAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allImage = allImage;
    this.displayAll = displayAll;
  }

  @NonNull
  public static ItemDisplayAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All attached inflations with a component end here, with the item_display_all layout id
    // fixed.
    return ViewDataBinding.<ItemDisplayAllBinding>inflateInternal(inflater, R.layout.item_display_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemDisplayAllBinding>inflateInternal(inflater, R.layout.item_display_all, null, false, component);
  }

  public static ItemDisplayAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplayAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisplayAllBinding)bind(component, view, R.layout.item_display_all);
  }
}
