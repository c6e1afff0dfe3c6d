/*
 * Maps two includes, a title bar and a list item, into slots 1 and 2 and observes both. Each has
 * its own dirty bit, 0x1 for the title bar and 0x2 for the list item, while 0x4 means a full
 * refresh. invalidateAll sets 0x4 and invalidates both children. executeBindings clears all bits
 * and runs the children's pending bindings, title bar first, then the item. Lifecycle owners go to
 * both children.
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
 * Binding for activity_setting: a title bar and one list item, both included; no variables.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root in slot 0 and fill slots 1 and 2 in the listed
        // order: the title bar, then the list item.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "normal_list_item"},
            new int[] {1, 2},
            new int[] {R.layout.title_bar_layout, R.layout.normal_list_item});
        // Null, so no views are looked up by id; only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, 0 for the title bar and 1 for the list item,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[2]
            );
        setContainedBinding(this.activityAboutTitleBar);
        // Both children are linked to this binding as their container, so a rebind request from
        // either one goes through this binding.
        setContainedBinding(this.feedBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit survives: both child bits are replaced, because the full
                // pass reruns both children.
                mDirtyFlags = 0x4L;
        }
        activityAboutTitleBar.invalidateAll();
        feedBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityAboutTitleBar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child keeps this binding pending; the title bar is checked first.
        if (feedBack.hasPendingBindings()) {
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
        activityAboutTitleBar.setLifecycleOwner(lifecycleOwner);
        feedBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the super constructor's order, 0 for the title bar and 1 for the
        // list item; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityAboutTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFeedBack((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityAboutTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityAboutTitleBar, int fieldId) {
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
    private boolean onChangeFeedBack(com.zenronix.commonlib.databinding.NormalListItemBinding FeedBack, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // List item changes get their own bit, 0x2, so they don't collide with the
                        // title bar's 0x1. With both reported, the flags read 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run lets a change reported in the meantime set its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityAboutTitleBar);
        executeBindingsOn(feedBack);
    }
    /* flag mapping
        flag 0 (0x1L): activityAboutTitleBar
        flag 1 (0x2L): feedBack
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
