/*
 * Concrete binding for activity_wifi_connect. It maps the root, three includes and two TextViews,
 * and has no variables of its own. Each nested binding is observed in its own local slot and owns
 * one dirty bit, while a fourth bit means invalidate all. Invalidation, pending checks, the
 * lifecycle owner and binding passes are forwarded to the title bar, the establish-connect row and
 * the assign-door row, in that order.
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
 * Binding for activity_wifi_connect: no variables; forwards refreshes to its three includes.
 */
public class ActivityWifiConnectBindingImpl extends ActivityWifiConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. All three includes sit under the root (slot 0) and take slots 1, 2
        // and 3: the title bar first, then two wifi_process_item rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "wifi_process_item", "wifi_process_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.title_bar_layout, R.layout.wifi_process_item, R.layout.wifi_process_item});
        sViewsWithIds = new SparseIntArray();
        // The two id'd TextViews follow the includes in slots 4 and 5.
        sViewsWithIds.put(R.id.wifi_name, 4);
        sViewsWithIds.put(R.id.wifi_status, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWifiConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWifiConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes wifiAssignDoor and slot 2 becomes wifiEstablishConnect, because the casts
        // follow constructor-parameter order. The local field count of 3 gives each nested binding
        // an observation slot.
        super(bindingComponent, root, 3
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            , (com.app.wlanpass.databinding.WifiProcessItemBinding) bindings[3]
            , (com.app.wlanpass.databinding.WifiProcessItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers each nested binding as a child so that its rebinds run from this binding's
        // pass.
        setContainedBinding(this.activityWifiConnectTitleBar);
        setContainedBinding(this.wifiEstablishConnect);
        setContainedBinding(this.wifiAssignDoor);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all. Bits 0x1, 0x2 and 0x4 are set by change reports
                // from the title, establish-connect and assign-door bindings.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so all three redo their own passes.
        activityWifiConnectTitleBar.invalidateAll();
        wifiEstablishConnect.invalidateAll();
        wifiAssignDoor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each child in order, and stops at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityWifiConnectTitleBar.hasPendingBindings()) {
            return true;
        }
        if (wifiEstablishConnect.hasPendingBindings()) {
            return true;
        }
        if (wifiAssignDoor.hasPendingBindings()) {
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
        activityWifiConnectTitleBar.setLifecycleOwner(lifecycleOwner);
        wifiEstablishConnect.setLifecycleOwner(lifecycleOwner);
        wifiAssignDoor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order, not the slot order: 0 is the title bar, 1 is
        // establish-connect (slot 2) and 2 is assign-door (slot 3).
        switch (localFieldId) {
            case 0 :
                return onChangeActivityWifiConnectTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWifiEstablishConnect((com.app.wlanpass.databinding.WifiProcessItemBinding) object, fieldId);
            case 2 :
                return onChangeWifiAssignDoor((com.app.wlanpass.databinding.WifiProcessItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityWifiConnectTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityWifiConnectTitleBar, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // A BR._all report from the title bar sets bit 0x1, while any other field
                        // id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWifiEstablishConnect(com.app.wlanpass.databinding.WifiProcessItemBinding WifiEstablishConnect, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // A BR._all report from establish-connect sets bit 0x2. For example, after
                        // a title report the flags become 0x1 | 0x2 = 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWifiAssignDoor(com.app.wlanpass.databinding.WifiProcessItemBinding WifiAssignDoor, int fieldId) {
        switch (fieldId) {
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        // A BR._all report from assign-door sets bit 0x4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once because this layout binds no views of its own. The
            // three children then run in the order title, establish-connect, assign-door.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityWifiConnectTitleBar);
        executeBindingsOn(wifiEstablishConnect);
        executeBindingsOn(wifiAssignDoor);
    }
    /* flag mapping
        flag 0 (0x1L): activityWifiConnectTitleBar
        flag 1 (0x2L): wifiEstablishConnect
        flag 2 (0x4L): wifiAssignDoor
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
