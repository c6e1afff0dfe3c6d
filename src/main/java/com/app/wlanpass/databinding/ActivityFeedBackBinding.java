/*
 * Holds the feedback screen's views as final fields and gives static inflate and bind entry
 * points. All overloads pass R.layout.activity_feed_back to the base class's inflateInternal or
 * bind. The subclass for that layout id then supplies each view and the nested title bar binding
 * to the protected constructor.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

/**
 * Binding for activity_feed_back: the feedback and contact inputs and the submit button.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button activityFeedbackCommit;

  @NonNull
  public final EditText activityFeedbackContact;

  @NonNull
  public final EditText activityFeedbackInput;

  /**
   * This is a nested binding for the included title bar, not a View; the title bar's views are
   * reached through that binding.
   */
  @NonNull
  public final TitleBarLayoutBinding activityFeedbackTitleBar;

  /**
   * Views arrive in field-name order, not layout order; the subclass supplies each one from its
   * slot.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityFeedbackCommit,
      EditText activityFeedbackContact,
      EditText activityFeedbackInput,
      TitleBarLayoutBinding activityFeedbackTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFeedbackCommit = activityFeedbackCommit;
    this.activityFeedbackContact = activityFeedbackContact;
    this.activityFeedbackInput = activityFeedbackInput;
    this.activityFeedbackTitleBar = activityFeedbackTitleBar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; it is passed on untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is not attached and no root layout parameters are
    // applied.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; it must come from activity_feed_back for the cast to hold.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
