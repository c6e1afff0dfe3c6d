/*
 * Concrete binding for activity_temp_down_finish. It maps six views, one of them the included
 * title_bar_layout, and binds nothing of its own. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded to the nested title bar binding. The binding
 * observes that nested binding in local slot 0 and marks itself dirty when it reports a change.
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
 * Binding for activity_temp_down_finish: no variables; forwards refreshes to the included title bar.
 */
public class ActivityTempDownFinishBindingImpl extends ActivityTempDownFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 is the total slot count. setIncludes(0, ...) places the title_bar_layout include
        // under the root (slot 0) and assigns it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // The id'd TextViews take slots 2 to 5, after the root and the include.
        sViewsWithIds.put(R.id.activity_temp_down_finish_temp, 2);
        sViewsWithIds.put(R.id.activity_temp_down_finish_temp_icon, 3);
        sViewsWithIds.put(R.id.activity_temp_down_finish_battery_status, 4);
        sViewsWithIds.put(R.id.activity_temp_down_finish_battery_left, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTempDownFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTempDownFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observation slot 0 for the title binding. The
        // bindings are cast in constructor-parameter order, not slot order: slot 5 is battery
        // left, 4 is battery status, 2 is the temperature, 3 is the unit and 1 is the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            );
        // Makes the title bar a child of this binding so that its rebinds run from this binding's
        // pass.
        setContainedBinding(this.activityTempDownFinishTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all, and bit 0x1 is kept for changes reported by the
                // title binding.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so its own pass reruns when executeBindingsOn
        // reaches it.
        activityTempDownFinishTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested title bar still has dirty
        // state.
        if (activityTempDownFinishTitle.hasPendingBindings()) {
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
        // The same owner is handed to the title bar so that both bindings follow one lifecycle.
        activityTempDownFinishTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registered slot, and it holds the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTempDownFinishTitle((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTempDownFinishTitle(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityTempDownFinishTitle, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // Only a BR._all notification marks bit 0x1. Any other field id returns
                        // false, so no rebind is scheduled.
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
        // Flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets new bits and schedules another pass.
        executeBindingsOn(activityTempDownFinishTitle);
    }
    /* flag mapping
        flag 0 (0x1L): activityTempDownFinishTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
