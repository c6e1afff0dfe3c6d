/*
 * Exposes the image-detail layout's views as final fields and provides static inflate and bind
 * entry points keyed to R.layout.activity_image_detail. Each overload ends in the base class's
 * inflateInternal or bind, which yields the subclass for that layout id. That subclass supplies
 * the views and the nested title bar binding to the protected constructor.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

/**
 * Binding for activity_image_detail, shared by the image and WeChat clean screens: scanned size,
 * file list and clean button.
 */
public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button cleanuilibImageDetailButton;

  @NonNull
  public final ImageView cleanuilibImageDetailIcon;

  /**
   * This binding only holds the reference to the list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView cleanuilibImageDetailRv;

  @NonNull
  public final TextView cleanuilibImageDetailSize;

  /**
   * Nested binding of the included title bar rather than a View.
   */
  @NonNull
  public final TitleBarLayoutBinding cleanuilibTitleBar;

  /**
   * Parameters follow field-name order, not layout order; the subclass picks each from its own
   * slot.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cleanuilibImageDetailButton,
      ImageView cleanuilibImageDetailIcon,
      RecyclerView cleanuilibImageDetailRv,
      TextView cleanuilibImageDetailSize,
      TitleBarLayoutBinding cleanuilibTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanuilibImageDetailButton = cleanuilibImageDetailButton;
    this.cleanuilibImageDetailIcon = cleanuilibImageDetailIcon;
    this.cleanuilibImageDetailRv = cleanuilibImageDetailRv;
    this.cleanuilibImageDetailSize = cleanuilibImageDetailSize;
    this.cleanuilibTitleBar = cleanuilibTitleBar;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, possibly null, for the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, component);
  }

  public static ActivityImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_image_detail.
    return (ActivityImageDetailBinding)bind(component, view, R.layout.activity_image_detail);
  }
}
