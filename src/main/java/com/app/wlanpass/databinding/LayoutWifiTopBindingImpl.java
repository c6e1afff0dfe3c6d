/*
 * Binds the Wi-Fi top layout, which nests three main_list_item bindings inside the item container
 * and maps nine more views by id. It has no variables of its own. Its work is keeping the children
 * in step: a full invalidation, a pending-bindings check, a lifecycle owner and a rebind pass are
 * each passed to all three nested bindings. A change reported by a child sets that child's bit in
 * mDirtyFlags through onFieldChange.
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

public class LayoutWifiTopBindingImpl extends LayoutWifiTopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used: the root, the container, three included rows and nine id-mapped
        // views.
        sIncludes = new IncludedLayouts(14);
        // Every include sits inside slot 1, the container, and fills slots 2, 3 and 4 in layout
        // order, each inflated from main_list_item.
        sIncludes.setIncludes(1,
            new String[] {"main_list_item", "main_list_item", "main_list_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.main_list_item, R.layout.main_list_item, R.layout.main_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_connected_icon, 5);
        sViewsWithIds.put(R.id.wifi_status, 6);
        sViewsWithIds.put(R.id.wifi_name, 7);
        sViewsWithIds.put(R.id.wifi_delay, 8);
        sViewsWithIds.put(R.id.wifi_optimize_delay, 9);
        sViewsWithIds.put(R.id.wifi_advance, 10);
        sViewsWithIds.put(R.id.connected_check_net, 11);
        sViewsWithIds.put(R.id.connected_more, 12);
        sViewsWithIds.put(R.id.connected_protect, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutWifiTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must match the IncludedLayouts size, or the include indices fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutWifiTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one for each nested binding; slot 2 goes to phoneClean,
        // slot 3 to wechatClean and slot 4 to imageClean.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (MainListItemBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (MainListItemBinding) bindings[2]
            , (MainListItemBinding) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Links each child to this binding, so its rebind requests can go through the parent.
        setContainedBinding(this.phoneClean);
        setContainedBinding(this.wechatClean);
        setContainedBinding(this.imageClean);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container's tag is cleared just as the root's is, so it is not mistaken for a
        // binding tag later.
        this.itemLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 track the three children and 0x8 marks a full invalidation;
            // the children are invalidated too so they redraw on the same pass.
            mDirtyFlags = 0x8L;
        }
        phoneClean.invalidateAll();
        wechatClean.invalidateAll();
        imageClean.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, even when this binding's own flags are
        // zero.
        if (phoneClean.hasPendingBindings()) {
            return true;
        }
        if (wechatClean.hasPendingBindings()) {
            return true;
        }
        if (imageClean.hasPendingBindings()) {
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
        // Each child gets the same owner so that any LiveData it observes follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        phoneClean.setLifecycleOwner(lifecycleOwner);
        wechatClean.setLifecycleOwner(lifecycleOwner);
        imageClean.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map in order to phoneClean, wechatClean and imageClean; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneClean((MainListItemBinding) object, fieldId);
            case 1 :
                return onChangeWechatClean((MainListItemBinding) object, fieldId);
            case 2 :
                return onChangeImageClean((MainListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneClean(MainListItemBinding PhoneClean, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the child dirty; a
        // single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWechatClean(MainListItemBinding WechatClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageClean(MainListItemBinding ImageClean, int fieldId) {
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
            // This binding writes no views of its own, so clearing the flags is its only direct
            // work before it hands over to the children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneClean);
        executeBindingsOn(wechatClean);
        executeBindingsOn(imageClean);
    }
}
