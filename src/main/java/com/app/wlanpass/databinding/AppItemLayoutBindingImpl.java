/*
 * Binds one row of an app list: the icon, the name, a formatted size and a selection indicator.
 * setAppInfo stores the model and schedules a pass. Each pass re-observes the model's checked
 * ObservableBoolean, so toggling it later redraws only the indicator. executeBindings reads the
 * dirty bits to decide which views it rewrites.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.app.wlanpass.R;

/**
 * Binding for app_item_layout: icon, name and readable size of an AppInfo, plus a selection
 * indicator that follows appInfo.checked. Dirty bits: 0x1 checked changed, 0x2 appInfo set, 0x4
 * full invalidation.
 */
public class AppItemLayoutBindingImpl extends AppItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed. All five views, the root and slots 1 to 4, are located by
        // mapBindings without ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    private long mDirtyFlags = -1L;

    public AppItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observation slot used for appInfo.checked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping.
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.appSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding does not own that
        // variable.
        if (com.app.wlanpass.BR.appInfo == variableId) {
            setAppInfo((com.app.wlanpass.model.AppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable com.app.wlanpass.model.AppInfo AppInfo) {
        // The new model is stored before the dirty bit is set, so a pass that picks up bit 0x2
        // reads this value.
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that BR.appInfo changed, and
        // requestRebind then schedules the pass.
        notifyPropertyChanged(com.app.wlanpass.BR.appInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 holds whichever checked ObservableBoolean the last pass registered.
                return onChangeAppInfoChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppInfoChecked(androidx.databinding.ObservableBoolean AppInfoChecked, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // A BR._all report from checked sets bit 0x1 alone, which in
                        // executeBindings redraws only the indicator.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change arriving during
        // the pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.wlanpass.model.AppInfo appInfo = mAppInfo;
        java.lang.String appInfoAppName = null;
        android.graphics.drawable.Drawable appInfoIcon = null;
        long appInfoSize = 0;
        java.lang.String appInfoSizeString = null;
        androidx.databinding.ObservableBoolean appInfoChecked = null;
        boolean appInfoCheckedGet = false;
        android.graphics.drawable.Drawable checkedDrawable = null;

        // The mask 0x7 is any bit at all, so even a change to checked alone enters this block to
        // re-register and to recompute the indicator.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 means appInfo was set or everything was invalidated. A checked toggle gives
            // 0x1 & 0x6 = 0, so the name, icon and size are not reread.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null appInfo the name and icon stay null and the size stays 0, so the
                    // size string is formatted from 0.
                    if (appInfo != null) {
                        // read appInfo.appName
                        appInfoAppName = appInfo.getAppName();
                        // read appInfo.icon
                        appInfoIcon = appInfo.getIcon();
                        // read appInfo.size
                        appInfoSize = appInfo.getSize();
                    }

                    // read StorageUtils.toHumanReadableString(appInfo.size)
                    appInfoSizeString = com.app.wlanpass.utils.StorageUtils.INSTANCE.toHumanReadableString(appInfoSize);
            }

                // The checked field is read again on every pass, so a replaced AppInfo's
                // ObservableBoolean is picked up.
                if (appInfo != null) {
                    // read appInfo.checked
                    appInfoChecked = appInfo.getChecked();
                }
                // Moves slot 0 to the current checked object and drops the previous one, so the
                // old model's toggles stop dirtying this row. A null value leaves nothing
                // observed.
                updateRegistration(0, appInfoChecked);

                // A null appInfo or null checked leaves the value false, which selects
                // ic_selected_off.
                if (appInfoChecked != null) {
                    // read appInfo.checked.get()
                    appInfoCheckedGet = appInfoChecked.get();
                }

                // read appInfo.checked.get() ? @drawable/ic_selected_on : @drawable/ic_selected_off
                checkedDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), appInfoCheckedGet ? R.drawable.ic_selected_on : R.drawable.ic_selected_off);
        }
        // The name, icon and size views are written only when bit 0x2 or 0x4 is set, matching the
        // block that computed their values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appInfoAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appSize, appInfoSizeString);
        }
        // The indicator is written for any dirty bit, since every path through the first block
        // computes checkedDrawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, checkedDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): appInfo.checked
        flag 1 (0x2L): appInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
