/*
 * Binds the speed-up screen, whose root ConstraintLayout contains one included title bar and
 * nothing else that is bound. The class only keeps that child binding in step by forwarding
 * invalidation, pending-binding checks, the lifecycle owner and execution to it. Its own dirty
 * bits never change any view directly.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.R;

public class ActivityWifiSpeedUpBindingImpl extends ActivityWifiSpeedUpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root and index 1 is the title bar include, which the
        // constructor casts and passes to the base class.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 records a title bar change and 0x2 a full invalidation; -1 marks everything dirty
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWifiSpeedUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSpeedUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            );
        // Links the title bar to this binding as its container, so the child's updates are
        // scheduled together with this binding's.
        setContainedBinding(this.activityWifiSpeedTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        activityWifiSpeedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either its own bits or the title bar's bindings are
        // outstanding.
        if (activityWifiSpeedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityWifiSpeedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityWifiSpeedTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityWifiSpeedTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityWifiSpeedTitleBar, int fieldId) {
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
        // No variable feeds any view here, so the flags are only cleared before the title bar runs
        // its own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityWifiSpeedTitleBar);
    }
}
