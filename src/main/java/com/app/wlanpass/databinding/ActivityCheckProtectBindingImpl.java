/*
 * Binds the activity_check_protect layout: it captures a title bar and six included check rows,
 * and on a full invalidation it sets a fixed title on each row. Change callbacks from the seven
 * included bindings each OR their own bit into mDirtyFlags. Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to all seven. executeBindings copies and clears the
 * mask under the lock, assigns the titles only when the invalidate-all bit is set, then runs each
 * child's bindings.
 */
package com.app.wlanpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityCheckProtectBindingImpl extends ActivityCheckProtectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the include at slot 0 puts the title bar in slot 2, the include at slot 1
        // puts the six rows in slots 3 to 8, and slots 9 and 10 map the icon and progress ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.title_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"check_process_item", "check_process_item", "check_process_item", "check_process_item", "check_process_item", "check_process_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.check_process_item, R.layout.check_process_item, R.layout.check_process_item, R.layout.check_process_item, R.layout.check_process_item, R.layout.check_process_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.checking_progress, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCheckProtectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckProtectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to rows as 3 connectWifiStatus, 4 netWork, 5 dnsNormal, 6 checkFakeWifi, 7
        // checkEncrypt and 8 checkWps; the arguments follow the field order, not the slot order.
        super(bindingComponent, root, 7
            , (TitleBarLayoutBinding) bindings[2]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[7]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[6]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[8]
            , (com.app.wlanpass.view.CheckingProgress) bindings[10]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[3]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.app.wlanpass.databinding.CheckProcessItemBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each of the seven included bindings is linked here so that its change callbacks reach
        // onFieldChange.
        setContainedBinding(this.activityWifiConnectTitleBar);
        setContainedBinding(this.checkEncrypt);
        setContainedBinding(this.checkFakeWifi);
        setContainedBinding(this.checkWps);
        setContainedBinding(this.connectWifiStatus);
        setContainedBinding(this.dnsNormal);
        setContainedBinding(this.netWork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate-all bit 0x80, which is the single bit that makes
                // executeBindings set the row titles.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so it redraws on the next pass even if its own mask was
        // empty.
        activityWifiConnectTitleBar.invalidateAll();
        connectWifiStatus.invalidateAll();
        netWork.invalidateAll();
        dnsNormal.invalidateAll();
        checkFakeWifi.invalidateAll();
        checkEncrypt.invalidateAll();
        checkWps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first pending source: this mask first, then each child in the same order
        // used by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityWifiConnectTitleBar.hasPendingBindings()) {
            return true;
        }
        if (connectWifiStatus.hasPendingBindings()) {
            return true;
        }
        if (netWork.hasPendingBindings()) {
            return true;
        }
        if (dnsNormal.hasPendingBindings()) {
            return true;
        }
        if (checkFakeWifi.hasPendingBindings()) {
            return true;
        }
        if (checkEncrypt.hasPendingBindings()) {
            return true;
        }
        if (checkWps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        activityWifiConnectTitleBar.setLifecycleOwner(owner);
        connectWifiStatus.setLifecycleOwner(owner);
        netWork.setLifecycleOwner(owner);
        dnsNormal.setLifecycleOwner(owner);
        checkFakeWifi.setLifecycleOwner(owner);
        checkEncrypt.setLifecycleOwner(owner);
        checkWps.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run 0 for the title bar, then dnsNormal, checkWps, connectWifiStatus,
        // checkEncrypt, netWork and checkFakeWifi, which is a different order from the binding
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityWifiConnectTitleBar((TitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDnsNormal((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
            case 2 :
                return onChangeCheckWps((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
            case 3 :
                return onChangeConnectWifiStatus((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
            case 4 :
                return onChangeCheckEncrypt((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
            case 5 :
                return onChangeNetWork((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
            case 6 :
                return onChangeCheckFakeWifi((com.app.wlanpass.databinding.CheckProcessItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityWifiConnectTitleBar(TitleBarLayoutBinding ActivityWifiConnectTitleBar, int fieldId) {
        // Each handler below ORs its own bit only for a BR._all notification and returns false
        // otherwise.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDnsNormal(com.app.wlanpass.databinding.CheckProcessItemBinding DnsNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckWps(com.app.wlanpass.databinding.CheckProcessItemBinding CheckWps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectWifiStatus(com.app.wlanpass.databinding.CheckProcessItemBinding ConnectWifiStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckEncrypt(com.app.wlanpass.databinding.CheckProcessItemBinding CheckEncrypt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetWork(com.app.wlanpass.databinding.CheckProcessItemBinding NetWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckFakeWifi(com.app.wlanpass.databinding.CheckProcessItemBinding CheckFakeWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are written only on a full invalidation: the first pass, with mask 0x80, sets all
        // six, while a later pass with only a row's bit, such as 0x2, skips them and just runs the
        // children.
        if ((dirtyFlags & 0x80L) != 0) {
            this.checkEncrypt.setTitle("检测WiFi加密方式是否正常");
            this.checkFakeWifi.setTitle("检测虚假WiFi");
            this.checkWps.setTitle("检测WPS是否正常");
            this.connectWifiStatus.setTitle("是否连接WiFi");
            this.dnsNormal.setTitle("检测DNS是否正常");
            this.netWork.setTitle("是否能上网");
        }
        // Children run after the titles are assigned, so new titles show in the same pass.
        executeBindingsOn(activityWifiConnectTitleBar);
        executeBindingsOn(connectWifiStatus);
        executeBindingsOn(netWork);
        executeBindingsOn(dnsNormal);
        executeBindingsOn(checkFakeWifi);
        executeBindingsOn(checkEncrypt);
        executeBindingsOn(checkWps);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityWifiConnectTitleBar
        flag 1 (0x2L): dnsNormal
        flag 2 (0x4L): checkWps
        flag 3 (0x8L): connectWifiStatus
        flag 4 (0x10L): checkEncrypt
        flag 5 (0x20L): netWork
        flag 6 (0x40L): checkFakeWifi
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
