/*
 * Abstract data binding for the normal_list_item layout, with its five child views held in final
 * fields. The static factories either inflate the layout or bind an existing view. The overloads
 * without a component pass the default component from DataBindingUtil to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with this layout's id.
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

public abstract class NormalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanFragmentItemButton;

  @NonNull
  public final ImageView cleanFragmentItemButtonImg;

  @NonNull
  public final ImageView cleanFragmentItemIcon;

  @NonNull
  public final TextView cleanFragmentItemMaintitle;

  @NonNull
  public final TextView cleanFragmentItemSubtitle;

  /**
   * Subclasses pass in views already found in the inflated root; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected NormalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cleanFragmentItemButton, ImageView cleanFragmentItemButtonImg,
      ImageView cleanFragmentItemIcon, TextView cleanFragmentItemMaintitle,
      TextView cleanFragmentItemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanFragmentItemButton = cleanFragmentItemButton;
    this.cleanFragmentItemButtonImg = cleanFragmentItemButtonImg;
    this.cleanFragmentItemIcon = cleanFragmentItemIcon;
    this.cleanFragmentItemMaintitle = cleanFragmentItemMaintitle;
    this.cleanFragmentItemSubtitle = cleanFragmentItemSubtitle;
  }

  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater applies the parent's layout params; attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<NormalListItemBinding>inflateInternal(inflater, R.layout.normal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params from the XML are not applied until
    // it is added somewhere.
    return ViewDataBinding.<NormalListItemBinding>inflateInternal(inflater, R.layout.normal_list_item, null, false, component);
  }

  public static NormalListItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout with its generated tag; binding goes through the
    // data binding mapper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the tag and throws IllegalArgumentException if it isn't
    // "layout/normal_list_item_0"; the cast assumes it built the binding for this layout.
    return (NormalListItemBinding)bind(component, view, R.layout.normal_list_item);
  }
}
