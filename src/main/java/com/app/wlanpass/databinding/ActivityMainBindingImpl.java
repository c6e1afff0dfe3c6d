/*
 * Binds the main screen's layout by finding its tab bar, pager, container and speed text view in
 * the inflated tree and handing them to ActivityMainBinding. A static table fixes which slot of
 * the bindings array each view id fills. The public constructor maps the tree, and the private one
 * passes those slots on in the order the superclass expects. One dirty-flag field, read and
 * written under this object's lock, records whether a rebind is pending. No values are pushed into
 * the views; executeBindings only clears the flag.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.wlanpass.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a view's index in the array that mapBindings fills, and slot 0 is the
        // root. A count of 4 therefore covers ids 1 to 3; for example main_viewpager lands in
        // bindings[1] and is cast to ViewPager2 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.bottom_tab, 2);
        sViewsWithIds.put(R.id.wifi_speed, 3);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[1]
            , (TextView) bindings[3]
            );

        // Clears the tag that marked this view for binding once it has been mapped.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps the field nonzero, so hasPendingBindings reports true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, since no view values are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
