/*
 * Declares typed handles to the garbage scan screen's views and the static factories that build
 * them from the activity_scan_garbage layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when the caller
 * passes none. bind wraps a view tree that already exists. The protected constructor, run by a
 * concrete subclass, stores each resolved view once in a final field. One field is the nested
 * binding of the included title bar, and another is this app's own ScanFragmentView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.app.wlanpass.view.ScanFragmentView;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityScanGarbageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cleanFragmentCleanBall;

  @NonNull
  public final Button cleanFragmentGarbageButton;

  @NonNull
  public final ImageView cleanFragmentGarbageIcon;

  @NonNull
  public final TextView cleanFragmentGarbageInfo;

  @NonNull
  public final TextView cleanFragmentGarbageSize;

  @NonNull
  public final TextView cleanFragmentGarbageUnit;

  @NonNull
  public final ImageView cleanFragmentMiddleBall;

  @NonNull
  public final ImageView cleanFragmentSwingIcon;

  @NonNull
  public final ConstraintLayout cleanHeadLayout;

  /**
   * A binding object rather than a view; the title bar's views are reached through it.
   */
  @NonNull
  public final TitleBarLayoutBinding scanFilesTitle;

  /**
   * Custom view from this app, held like any other view reference.
   */
  @NonNull
  public final ScanFragmentView scanFragView;

  /**
   * The parameters follow the field names in alphabetical order, and a subclass must pass its
   * casts in exactly this sequence.
   */
  protected ActivityScanGarbageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanFragmentCleanBall, Button cleanFragmentGarbageButton,
      ImageView cleanFragmentGarbageIcon, TextView cleanFragmentGarbageInfo,
      TextView cleanFragmentGarbageSize, TextView cleanFragmentGarbageUnit,
      ImageView cleanFragmentMiddleBall, ImageView cleanFragmentSwingIcon,
      ConstraintLayout cleanHeadLayout, TitleBarLayoutBinding scanFilesTitle,
      ScanFragmentView scanFragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanFragmentCleanBall = cleanFragmentCleanBall;
    this.cleanFragmentGarbageButton = cleanFragmentGarbageButton;
    this.cleanFragmentGarbageIcon = cleanFragmentGarbageIcon;
    this.cleanFragmentGarbageInfo = cleanFragmentGarbageInfo;
    this.cleanFragmentGarbageSize = cleanFragmentGarbageSize;
    this.cleanFragmentGarbageUnit = cleanFragmentGarbageUnit;
    this.cleanFragmentMiddleBall = cleanFragmentMiddleBall;
    this.cleanFragmentSwingIcon = cleanFragmentSwingIcon;
    this.cleanHeadLayout = cleanHeadLayout;
    this.scanFilesTitle = scanFilesTitle;
    this.scanFragView = scanFragView;
  }

  @NonNull
  public static ActivityScanGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_scan_garbage layout; the component is forwarded as given.
    return ViewDataBinding.<ActivityScanGarbageBinding>inflateInternal(inflater, R.layout.activity_scan_garbage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanGarbageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityScanGarbageBinding>inflateInternal(inflater, R.layout.activity_scan_garbage, null, false, component);
  }

  public static ActivityScanGarbageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanGarbageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_scan_garbage. The layout id selects the binding
    // built for it.
    return (ActivityScanGarbageBinding)bind(component, view, R.layout.activity_scan_garbage);
  }
}
