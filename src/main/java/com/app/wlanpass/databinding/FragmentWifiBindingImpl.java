/*
 * Builds the fragment_wifi binding. mapBindings fills five slots from the wait include under the
 * RelativeLayout root and from three view ids, and the private constructor hands them to the
 * parent. The one local field tracks the wait child binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. mDirtyFlags uses
 * bit 0 for that child and bit 1 for a full rebind, guarded by synchronizing on this.
 */
package com.app.wlanpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wlanpass.BR;

public class FragmentWifiBindingImpl extends FragmentWifiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the wait child binding, and 2 to 4 the views found by id. The
        // count matches the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wifi_wait"},
            new int[] {1},
            new int[] {com.app.wlanpass.R.layout.layout_wifi_wait});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wlanpass.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.app.wlanpass.R.id.wifi_ryc_view, 3);
        sViewsWithIds.put(com.app.wlanpass.R.id.wifi_title, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the wait binding; onFieldChange ignores any other id.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.app.wlanpass.databinding.LayoutWifiWaitBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The wait child is linked as contained before the invalidateAll below invalidates it.
        setContainedBinding(this.wifiWait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) sits past the child's bit 0 and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        wifiWait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifiWait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wifiWait.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiWait((com.app.wlanpass.databinding.LayoutWifiWaitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiWait(com.app.wlanpass.databinding.LayoutWifiWaitBinding WifiWait, int fieldId) {
        // Only BR._all marks wifiWait dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change signalled meanwhile
        // sets its bit again and shows up in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the wait binding whichever bit was set.
        executeBindingsOn(wifiWait);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiWait
        flag 1 (0x2L): null
    flag mapping end*/
}
