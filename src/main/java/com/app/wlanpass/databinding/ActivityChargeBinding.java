/*
 * Declares the typed view holder for the activity_charge layout. It exposes public final
 * references to the layout's views and its included title bar, plus three bindable variables that
 * the layout expressions read: a kill-enabled flag, an app list and a kill count. Static inflate
 * and bind factories pass R.layout.activity_charge to ViewDataBinding, and the concrete subclass
 * supplies the setters that store each variable and schedule a rebind. Each getter returns the
 * last value given to its setter and stays null until that setter is called.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

import java.util.List;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appRv;

  @NonNull
  public final TitleBarLayoutBinding chargeTitle;

  @NonNull
  public final Button killBt;

  @NonNull
  public final ConstraintLayout killLayout;

  @NonNull
  public final TextView killNumberTv;

  @NonNull
  public final TextView killingTv;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final ImageView roundIv;

  @NonNull
  public final ConstraintLayout scanLayout;

  /**
   * Held as an ObservableBoolean, so the subclass registers a listener on it and refreshes the
   * button when its value flips, not only when setKillAble is called.
   */
  @Bindable
  protected ObservableBoolean mKillAble;

  /**
   * A raw List whose size is the only thing the subclass reads, so changing its contents shows
   * only after a rebind is requested for it.
   */
  @Bindable
  protected List mAppList;

  /**
   * A boxed Integer; a null count is concatenated into the label as the text null.
   */
  @Bindable
  protected Integer mKillNumber;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; this
   * constructor only stores view references that were already located.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appRv, TitleBarLayoutBinding chargeTitle, Button killBt,
      ConstraintLayout killLayout, TextView killNumberTv, TextView killingTv, ImageView mainIcon,
      TextView mainTv, ImageView roundIv, ConstraintLayout scanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRv = appRv;
    this.chargeTitle = chargeTitle;
    this.killBt = killBt;
    this.killLayout = killLayout;
    this.killNumberTv = killNumberTv;
    this.killingTv = killingTv;
    this.mainIcon = mainIcon;
    this.mainTv = mainTv;
    this.roundIv = roundIv;
    this.scanLayout = scanLayout;
  }

  public abstract void setKillAble(@Nullable ObservableBoolean killAble);

  @Nullable
  public ObservableBoolean getKillAble() {
    return mKillAble;
  }

  public abstract void setAppList(@Nullable List appList);

  @Nullable
  public List getAppList() {
    return mAppList;
  }

  public abstract void setKillNumber(@Nullable Integer killNumber);

  @Nullable
  public Integer getKillNumber() {
    return mKillNumber;
  }

  /**
   * Inflates a new view tree; with attachToRoot true it is added to root, and otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the no-parent overload, always with the same layout id and
   * the given binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent: the no-parent overload passes a null root and false, so no parent
   * layout parameters are applied.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree inflated from activity_charge instead of inflating a new one.
   */
  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityChargeBinding)bind(bindingComponent, view, R.layout.activity_charge);
  }
}
