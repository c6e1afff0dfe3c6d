/*
 * Exposes the cleaning animation view of the cleanuilib_cleaning_activity layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate and bind overloads that take no component add DataBindingUtil's default component
 * and delegate to the overloads that do. Those pass the cleanuilib_cleaning_activity layout id to
 * inflateInternal or to the base bind, and that id decides which binding type comes back.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.app.wlanpass.view.CleanTrashView;

/**
 * Binding for cleanuilib_cleaning_activity, which holds only the cleaning animation view.
 */
public abstract class CleanuilibCleaningActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the layout, so callers
   * reach the animation view without a findViewById lookup.
   */
  @NonNull
  public final CleanTrashView cleanuilibTrashView;

  protected CleanuilibCleaningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanTrashView cleanuilibTrashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanuilibTrashView = cleanuilibTrashView;
  }

  @NonNull
  public static CleanuilibCleaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies layout params while the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanuilibCleaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CleanuilibCleaningActivityBinding>inflateInternal(inflater, R.layout.cleanuilib_cleaning_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CleanuilibCleaningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanuilibCleaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<CleanuilibCleaningActivityBinding>inflateInternal(inflater, R.layout.cleanuilib_cleaning_activity, null, false, component);
  }

  public static CleanuilibCleaningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanuilibCleaningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one the view was inflated from for the cast to this
    // type to hold.
    return (CleanuilibCleaningActivityBinding)bind(component, view, R.layout.cleanuilib_cleaning_activity);
  }
}
