/*
 * Writes the detail name and value strings into two text views. Each setter sets its own dirty bit
 * and requests a rebind. executeBindings takes the bits and updates only the views whose bit, or
 * the full-invalidation bit 0x4, is set, so changing one value leaves the other view untouched.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;

public class ItemWifiDetailBindingImpl extends ItemWifiDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping because only the root and the two text views are bound, and
        // they fill slots 0 to 2 by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a name change, 0x2 a value change and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemWifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone still refreshes both texts, because both masks in executeBindings
            // include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.detailName == variableId) {
            setDetailName((String) variable);
        }
        else if (BR.detailValue == variableId) {
            setDetailValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailName(@Nullable String DetailName) {
        this.mDetailName = DetailName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailName);
        super.requestRebind();
    }

    @Override
    public void setDetailValue(@Nullable String DetailValue) {
        this.mDetailValue = DetailValue;
        synchronized(this) {
            // Example: after setDetailValue alone the flags are 0x2; 0x2 & 0x5 is 0 so the name
            // view is skipped, and 0x2 & 0x6 is nonzero so the value view is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 combines the name bit with the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mDetailName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mDetailValue);
        }
    }
}
