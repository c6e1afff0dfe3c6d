/*
 * Implements the display-all row binding with a three-slot view array. Index 0 holds the root
 * FrameLayout, and indices 1 and 2 hold the container and image found by their ids. The private
 * constructor passes slots 2 and 1 to the superclass in its parameter order and keeps the root.
 * There are no variables or observed fields, so the dirty flags hold only an invalidate-all bit.
 * invalidateAll sets that bit, hasPendingBindings reads it and executeBindings clears it.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.wlanpass.R;

public class ItemDisplayAllBindingImpl extends ItemDisplayAllBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the container and 2 the image; the constructor casts depend on these numbers
        // staying as they are.
        sViewsWithIds.put(R.id.display_all, 1);
        sViewsWithIds.put(R.id.all_image, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the row reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDisplayAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDisplayAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is reported as set while nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no view takes its value from an expression.
            mDirtyFlags = 0;
        }
    }
}
