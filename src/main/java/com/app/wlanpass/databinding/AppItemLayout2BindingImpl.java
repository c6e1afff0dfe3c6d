/*
 * Shows an app row: the AppInfo's icon and name, plus a marker image that switches between a
 * selected and an unselected drawable. Setting the item marks bit 0x2. It also subscribes to the
 * item's ObservableBoolean checked flag, so toggling that flag alone marks bit 0x1 through
 * onFieldChange and triggers a rebind that redraws only the marker. executeBindings reads the
 * current item and flags, updates the icon and name for 0x2 or 0x4, and updates the marker for any
 * of the three bits.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.app.wlanpass.R;

public class AppItemLayout2BindingImpl extends AppItemLayout2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bits: 0x1 means the checked flag changed, 0x2 that the item was set and 0x4 a full
     * invalidation. The -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AppItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the name at 2 and the unnamed marker image at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the checked observable slot 0, the id used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Ids other than appInfo return false.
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
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.app.wlanpass.BR.appInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppInfoChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppInfoChecked(androidx.databinding.ObservableBoolean AppInfoChecked, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.wlanpass.model.AppInfo appInfo = mAppInfo;
        java.lang.String appInfoAppName = null;
        androidx.databinding.ObservableBoolean appInfoChecked = null;
        boolean appInfoCheckedGet = false;
        android.graphics.drawable.Drawable appInfoIcon = null;
        android.graphics.drawable.Drawable checkedDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Icon and name depend only on the item reference, so a change to checked alone (0x1)
            // does not reread them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (appInfo != null) {
                        // read appInfo.appName
                        appInfoAppName = appInfo.getAppName();
                        // read appInfo.icon
                        appInfoIcon = appInfo.getIcon();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // A null item leaves checked null and its value false, so the marker shows
                    // ic_selected_off.
                    if (appInfo != null) {
                        // read appInfo.checked
                        appInfoChecked = appInfo.getChecked();
                    }
                    // Registers slot 0 on the item's checked observable on every pass, replacing
                    // any earlier registration, so a row reused for another item follows the new
                    // item's flag.
                    updateRegistration(0, appInfoChecked);


                    if (appInfoChecked != null) {
                        // read appInfo.checked.get()
                        appInfoCheckedGet = appInfoChecked.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(appInfoCheckedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read AppCompatResources.getDrawable(mboundView3.getContext(), appInfo.checked.get() ? R.drawable.ic_selected_on: R.drawable.ic_selected_off)
                    checkedDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), appInfoCheckedGet ? R.drawable.ic_selected_on: R.drawable.ic_selected_off);
            }
        }
        // Example: toggling checked from false to true gives flags 0x1, so this block is skipped
        // and only the marker below changes to ic_selected_on; setting a new item gives 0x2 and
        // both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appInfoAppName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, checkedDrawable);
        }
    }
}
