/*
 * Declares the view handles and bindable values of the app management screen, along with factories
 * that inflate or bind its layout. The bindable values are a total size and an uninstallable flag
 * held as observables, and used and remaining storage held as plain strings; subclasses implement
 * the setters so that a new value marks its part of the layout for rebinding. Getters hand back
 * whatever was last set, which is null until a setter runs. The inflate and bind overloads follow
 * one pattern: those without a component fetch the default one and forward to a deprecated
 * overload that names R.layout.activity_app_manager.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayoutBinding activityAppTitleBar;
    @NonNull
    public final RecyclerView appRv;
    @NonNull
    public final Button btUninstall;
    @NonNull
    public final TextView lableTv;
    /**
     * Remaining storage text, read together with mUseageSize when the storage line is built.
     */
    @Bindable
    protected String mLeftSize;
    /**
     * Held as an observable so later set calls on the same object reach the binding without
     * calling the setter again.
     */
    @Bindable
    protected ObservableLong mTotalSize;
    @Bindable
    protected ObservableBoolean mUnInstallable;
    @Bindable
    protected String mUseageSize;
    @NonNull
    public final TextView storageText;

    /**
     * Each setter is implemented by the concrete binding, which stores the value, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setLeftSize(@Nullable String leftSize);

    public abstract void setTotalSize(@Nullable ObservableLong totalSize);

    public abstract void setUnInstallable(@Nullable ObservableBoolean unInstallable);

    public abstract void setUseageSize(@Nullable String useageSize);

    /**
     * localFieldCount is 3, one each for the observed totalSize, unInstallable and the included title bar.
     */
    protected ActivityAppManagerBinding(Object bindingComponent, View view, int localFieldCount, TitleBarLayoutBinding activityAppTitleBar, RecyclerView appRv, Button btUninstall, TextView lableTv, TextView storageText) {
        super(bindingComponent, view, localFieldCount);
        this.activityAppTitleBar = activityAppTitleBar;
        this.appRv = appRv;
        this.btUninstall = btUninstall;
        this.lableTv = lableTv;
        this.storageText = storageText;
    }

    @Nullable
    public ObservableBoolean getUnInstallable() {
        return this.mUnInstallable;
    }

    @Nullable
    public ObservableLong getTotalSize() {
        return this.mTotalSize;
    }

    @Nullable
    public String getUseageSize() {
        return this.mUseageSize;
    }

    @Nullable
    public String getLeftSize() {
        return this.mLeftSize;
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into viewGroup, attaching the root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_app_manager, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the root detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_app_manager, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAppManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (ActivityAppManagerBinding) bind(bindingComponent, view, R.layout.activity_app_manager);
    }
}
