/*
 * Abstract data binding for the title_bar_layout layout, with its five title bar views held in
 * final fields. The static factories inflate the layout or bind an existing root view. Overloads
 * without a component use the default from DataBindingUtil and pass to the deprecated ones, which
 * call ViewDataBinding with this layout's id.
 */
package com.zenronix.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenronix.commonlib.R;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final ImageView titleRightImage1;

  @NonNull
  public final ImageView titleRightImage2;

  /**
   * Subclasses pass in the views already found in the root; the base class receives the component,
   * root and field count.
   */
  protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleCenterText, ImageView titleLeftImage, TextView titleLeftText,
      ImageView titleRightImage1, ImageView titleRightImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleCenterText = titleCenterText;
    this.titleLeftImage = titleLeftImage;
    this.titleLeftText = titleLeftText;
    this.titleRightImage1 = titleRightImage1;
    this.titleRightImage2 = titleRightImage2;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are not applied here.
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    // The view must be the tagged root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts only the tag "layout/title_bar_layout_0" and throws
    // IllegalArgumentException for any other tag on this layout.
    return (TitleBarLayoutBinding)bind(component, view, R.layout.title_bar_layout);
  }
}
