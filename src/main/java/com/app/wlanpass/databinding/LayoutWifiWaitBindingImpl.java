/*
 * Binds the Wi-Fi waiting layout, whose ScrollView root wraps a container with the included Wi-Fi
 * top binding, a progress area and an exception area. It has no variables. It forwards
 * invalidation, the pending check, the lifecycle owner and the rebind pass to the nested top
 * binding. A change that binding reports sets bit 0x1.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;

public class LayoutWifiWaitBindingImpl extends LayoutWifiWaitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: the ScrollView, the inner container, the included top binding and
        // four id-mapped views.
        sIncludes = new IncludedLayouts(7);
        // The single include sits inside slot 1 and fills slot 2 from layout_wifi_top.
        sIncludes.setIncludes(1,
            new String[] {"layout_wifi_top"},
            new int[] {2},
            new int[] {R.layout.layout_wifi_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waiting_process_lay, 3);
        sViewsWithIds.put(R.id.wait_exception_lay, 4);
        sViewsWithIds.put(R.id.wait_exception_text, 5);
        sViewsWithIds.put(R.id.wait_exception_btn, 6);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public LayoutWifiWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutWifiWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested top binding, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (LayoutWifiTopBinding) bindings[2]
            , (Button) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // Links the nested top binding to this one, so its rebind requests go through this parent.
        setContainedBinding(this.layoutWifiTop);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 tracks the nested top binding and 0x2 marks a full invalidation; the child
            // is invalidated as well so it redraws too.
            mDirtyFlags = 0x2L;
        }
        layoutWifiTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the nested top binding make this binding report pending even when
        // its own flags are zero.
        if (layoutWifiTop.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutWifiTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWifiTop((LayoutWifiTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWifiTop(LayoutWifiTopBinding LayoutWifiTop, int fieldId) {
        // Only a change for all properties (BR._all) marks the child dirty; any other field id
        // returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the nested binding has work to do, since this layout binds no view directly.
        executeBindingsOn(layoutWifiTop);
    }
}
