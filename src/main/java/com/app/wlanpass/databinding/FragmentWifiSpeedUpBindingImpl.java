/*
 * Implements the speed-up layout binding and keeps its three included rows in step with it. A view
 * lookup fills a six-slot array: the root at 0, the included rows at 1 to 3 as declared in
 * sIncludes, and the circle image and name at 4 and 5 from sViewsWithIds. Each row is registered
 * as a contained binding, and onFieldChange turns a whole-row change into that row's dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings handle this binding's
 * own flags and then repeat the call on all three rows.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;

public class FragmentWifiSpeedUpBindingImpl extends FragmentWifiSpeedUpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries match the array size given to mapBindings. setIncludes on index 0 says the
        // root holds three inclusions of wifi_process_item, to be placed at slots 1, 2 and 3.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"wifi_process_item", "wifi_process_item", "wifi_process_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.wifi_process_item, R.layout.wifi_process_item, R.layout.wifi_process_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 follow the include slots, and the constructor casts them to ImageView and
        // TextView respectively.
        sViewsWithIds.put(R.id.speed_icon_circle, 4);
        sViewsWithIds.put(R.id.wifi_name, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in one row each, and 0x8 means invalidate all. Starting
     * at all ones keeps the binding pending until the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentWifiSpeedUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSpeedUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per row, matching ids 0, 1 and 2 in onFieldChange. Note that
        // slot 3 goes to the intelligent row and slot 2 to signal enhance.
        super(bindingComponent, root, 3
            , (WifiProcessItemBinding) bindings[1]
            , (ImageView) bindings[4]
            , (WifiProcessItemBinding) bindings[3]
            , (WifiProcessItemBinding) bindings[2]
            , (TextView) bindings[5]
            );
        // Registering each row as contained makes its rebinds run through this binding rather than
        // on their own.
        setContainedBinding(this.speedCleanMemory);
        setContainedBinding(this.speedSignalEnhance);
        setContainedBinding(this.speedIntelligent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the bit above the three per-row bits, so a full invalidation never looks like a
            // single row change.
            mDirtyFlags = 0x8L;
        }
        // Rows are invalidated before requestRebind, so the one scheduled pass refreshes the
        // parent and all three rows.
        speedCleanMemory.invalidateAll();
        speedSignalEnhance.invalidateAll();
        speedIntelligent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending row makes the whole binding pending even when this binding's own flags are
        // zero.
        if (speedCleanMemory.hasPendingBindings()) {
            return true;
        }
        if (speedSignalEnhance.hasPendingBindings()) {
            return true;
        }
        if (speedIntelligent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every row keeps lifecycle-aware observation consistent across
        // the parent and its children.
        super.setLifecycleOwner(lifecycleOwner);
        speedCleanMemory.setLifecycleOwner(lifecycleOwner);
        speedSignalEnhance.setLifecycleOwner(lifecycleOwner);
        speedIntelligent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0, 1 or 2 fall through to false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedCleanMemory((WifiProcessItemBinding) object, fieldId);
            case 1 :
                return onChangeSpeedSignalEnhance((WifiProcessItemBinding) object, fieldId);
            case 2 :
                return onChangeSpeedIntelligent((WifiProcessItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedCleanMemory(WifiProcessItemBinding SpeedCleanMemory, int fieldId) {
        // Only a whole-binding change, BR._all, marks the row; other field ids return false. For
        // example, a BR._all report for local field 1 takes flags from 0 to 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedSignalEnhance(WifiProcessItemBinding SpeedSignalEnhance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedIntelligent(WifiProcessItemBinding SpeedIntelligent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the rows execute, so a change reported during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(speedCleanMemory);
        executeBindingsOn(speedSignalEnhance);
        executeBindingsOn(speedIntelligent);
    }
}
