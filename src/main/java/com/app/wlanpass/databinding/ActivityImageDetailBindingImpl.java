/*
 * Fills a six-slot array from the inflated tree once and hands the views to the base constructor.
 * The only observed thing is the included title bar. Its change reports set bit 0 of the dirty
 * long, invalidateAll sets bit 1, and executeBindings clears both before running the title bar's
 * pending bindings. Lifecycle owners and invalidation go to the title bar as well.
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
 * Binding for activity_image_detail: no variables; forwards refreshes to the included title bar.
 */
public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root and the include's parent, 1 the title bar binding,
        // and 2 to 5 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // The icon goes to 2, the size text to 3, the list to 4 and the button to 5; the
        // constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.cleanuilib_image_detail_icon, 2);
        sViewsWithIds.put(R.id.cleanuilib_image_detail_size, 3);
        sViewsWithIds.put(R.id.cleanuilib_image_detail_rv, 4);
        sViewsWithIds.put(R.id.cleanuilib_image_detail_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters, so bindings[5] is the button
        // and bindings[2] the icon.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            );
        setContainedBinding(this.cleanuilibTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the slots are mapped, and setRootTag then stores this
        // binding on the root view so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes it rebind along with this one even if it had
        // nothing pending.
        cleanuilibTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar keeps this binding pending even when all its own flags are clear.
        if (cleanuilibTitleBar.hasPendingBindings()) {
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
        cleanuilibTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id reports no change.
                return onChangeCleanuilibTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanuilibTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding CleanuilibTitleBar, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanuilibTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): cleanuilibTitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
