/*
 * Declares the fields and factory methods for the fragment_mine layout: a TextView plus two
 * list-row child bindings, which a concrete subclass fills through the protected constructor. Each
 * inflate and bind overload without a component reads DataBindingUtil's default component and
 * forwards to the overload that takes one. Those overloads route to ViewDataBinding with the
 * fragment_mine layout resource.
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
import com.zenronix.commonlib.databinding.NormalListItemBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView installDays;

  @NonNull
  public final NormalListItemBinding mineFragmentItemAbout;

  @NonNull
  public final NormalListItemBinding mineFragmentItemSetting;

  /**
   * Stores the views and child bindings as given; the subclass decides which bindings slot
   * supplies each one.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView installDays, NormalListItemBinding mineFragmentItemAbout,
      NormalListItemBinding mineFragmentItemSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installDays = installDays;
    this.mineFragmentItemAbout = mineFragmentItemAbout;
    this.mineFragmentItemSetting = mineFragmentItemSetting;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_mine under root, attaching it only when
   * attachToRoot is true, and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false means the new view is returned without a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from fragment_mine.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
