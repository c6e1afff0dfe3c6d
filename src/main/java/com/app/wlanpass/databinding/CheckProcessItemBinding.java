/*
 * Abstract binding type for check_process_item, one row of a check process, holding the status
 * ImageView and a bindable title string. The subclass implements setTitle, which stores the string
 * and schedules a pass. getTitle returns what was last stored. The static inflate and bind
 * overloads all pass this layout's id to ViewDataBinding.inflateInternal or bind.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

/**
 * Binding for check_process_item, one row of the safety check: a title and a status icon.
 */
public abstract class CheckProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @Bindable
  protected String mTitle;

  protected CheckProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }

  @NonNull
  public static CheckProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, following LayoutInflater
    // rules.
    return ViewDataBinding.<CheckProcessItemBinding>inflateInternal(inflater, R.layout.check_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckProcessItemBinding>inflateInternal(inflater, R.layout.check_process_item, null, false, component);
  }

  public static CheckProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated check_process_item layout.
    return (CheckProcessItemBinding)bind(component, view, R.layout.check_process_item);
  }
}
