/*
 * Builds the fragment_mine binding from its view tree. mapBindings fills five slots: two from the
 * list-row includes under the inner LinearLayout, one from the install_days id, plus the two
 * containers. The binding carries no data of its own. Its two local fields track the child
 * bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward
 * to both rows. mDirtyFlags has one bit per row and bit 2 for a full rebind, all read and written
 * while synchronized on this.
 */
package com.app.wlanpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wlanpass.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the rows, and 4 the
        // install_days TextView. The count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both rows share normal_list_item but each gets its own child binding, about in slot 2
        // and setting in slot 3, as the constructor's casts show.
        sIncludes.setIncludes(1, 
            new String[] {"normal_list_item", "normal_list_item"},
            new int[] {2, 3},
            new int[] {com.app.wlanpass.R.layout.normal_list_item, com.app.wlanpass.R.layout.normal_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wlanpass.R.id.install_days, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per row. Their ids 0 and 1 are the ones in onFieldChange, where 0
        // is the setting row and 1 the about row.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[2]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mineFragmentItemAbout);
        setContainedBinding(this.mineFragmentItemSetting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies past both row bits and marks a full rebind. The assignment
                // drops any row bits already set.
                mDirtyFlags = 0x4L;
        }
        mineFragmentItemAbout.invalidateAll();
        mineFragmentItemSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineFragmentItemAbout.hasPendingBindings()) {
            return true;
        }
        if (mineFragmentItemSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineFragmentItemAbout.setLifecycleOwner(lifecycleOwner);
        mineFragmentItemSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFragmentItemSetting((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 1 :
                return onChangeMineFragmentItemAbout((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFragmentItemSetting(com.zenronix.commonlib.databinding.NormalListItemBinding MineFragmentItemSetting, int fieldId) {
        // Only BR._all marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentItemAbout(com.zenronix.commonlib.databinding.NormalListItemBinding MineFragmentItemAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags and runs both rows without checking which bit was set. Example: a change to
     * the about row sets 0x2, yet the next pass re-executes both rows.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineFragmentItemAbout);
        executeBindingsOn(mineFragmentItemSetting);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineFragmentItemSetting
        flag 1 (0x2L): mineFragmentItemAbout
        flag 2 (0x4L): null
    flag mapping end*/
}
