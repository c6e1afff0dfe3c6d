/*
 * Maps the inflated view tree once into a fixed slot array and keeps one long of dirty bits: bit 0
 * when the included title bar reports a change, bit 1 for a full refresh. invalidateAll sets the
 * refresh bit and onFieldChange ORs in bit 0. executeBindings clears both and passes the rebind
 * down to the title bar. The title bar also receives every lifecycle owner and invalidation this
 * binding gets.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.R;

/**
 * Binding for activity_check_result: the title bar include and the network name view, no variables.
 */
public class ActivityCheckResultBindingImpl extends ActivityCheckResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 the title bar binding and 2 the id-only view.
        // The include is listed under slot 0 because the root is its parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // An id-only view is found by its id and stored in the given slot, so R.id.icon lands at
        // bindings[2].
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at the start, so the binding counts as pending until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is local field 0, the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the included one, so the title bar's rebind requests
        // go through this binding.
        setContainedBinding(this.activityWifiConnectTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: a pending title-bar bit is replaced, since the full
                // refresh covers it.
                mDirtyFlags = 0x2L;
        }
        activityWifiConnectTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityWifiConnectTitleBar.hasPendingBindings()) {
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
        activityWifiConnectTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityWifiConnectTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityWifiConnectTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityWifiConnectTitleBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, and returning true asks the base class to schedule a
            // rebind. Other field ids report no change.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityWifiConnectTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): activityWifiConnectTitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
