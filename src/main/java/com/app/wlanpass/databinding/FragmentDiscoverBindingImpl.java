/*
 * Wires the fragment_discover view tree to a binding that holds no data of its own. It owns eight
 * child bindings, a top bar and seven list rows, plus three TextViews. The public constructor runs
 * mapBindings once over the root, which fills a 13-slot array from the include and id tables in
 * the static block. The private constructor then hands those slots to the parent. Afterward,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to the eight
 * children. mDirtyFlags holds one bit per child plus a full-rebind bit, and it is read and written
 * while synchronized on this.
 */
package com.app.wlanpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wlanpass.BR;

/**
 * Binding for fragment_discover. It exposes one shared top bar, seven list-item rows and three
 * TextViews, and declares no variables of its own.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * Table of includes per parent slot: for each parent it lists the included layout names, the
     * slots their child bindings fill, and the layout resources to inflate them with. mapBindings
     * reads it on each construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the bindings slot its view is stored in. mapBindings uses it as a
     * lookup while it walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 13 must equal the count passed to mapBindings and cover every index
        // used below (0 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The top bar is included directly under the root view at slot 0, and its child binding is
        // stored in slot 2. The private constructor passes that slot on as the first child
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_top"},
            new int[] {2},
            new int[] {com.app.wlanpass.R.layout.layout_common_top});
        // The seven list-item includes at slots 3 to 9 all sit inside the LinearLayout at slot 1.
        // Each one gets its own child binding even though they share one layout.
        sIncludes.setIncludes(1, 
            new String[] {"normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.app.wlanpass.R.layout.normal_list_item, com.app.wlanpass.R.layout.normal_list_item, com.app.wlanpass.R.layout.normal_list_item,
                com.app.wlanpass.R.layout.normal_list_item, com.app.wlanpass.R.layout.normal_list_item, com.app.wlanpass.R.layout.normal_list_item,
                com.app.wlanpass.R.layout.normal_list_item});
        // These views are found by id rather than by tag. Their slots, 10 to 12, follow the include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wlanpass.R.id.wifi_status, 10);
        sViewsWithIds.put(com.app.wlanpass.R.id.wifi_connected_icon, 11);
        sViewsWithIds.put(com.app.wlanpass.R.id.wifi_name, 12);
    }
    /**
     * The root and the inner LinearLayout are kept so their tags can be cleared. executeBindings
     * never writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the 13-slot array. The private constructor only
     * casts entries by index, so the slot numbers there and in the static block must agree.
     */
    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight local fields, one per included binding. Their ids 0 to 7 are the ones
        // handled in onFieldChange. The argument order follows the parent constructor's parameter
        // list, not slot order.
        super(bindingComponent, root, 8
            , (com.app.wlanpass.databinding.LayoutCommonTopBinding) bindings[2]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[6]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[3]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[7]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[8]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[4]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[9]
            , (com.zenronix.commonlib.databinding.NormalListItemBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Links each included binding to this one as its container. All eight are linked before
        // the invalidateAll at the end of the constructor touches them.
        setContainedBinding(this.commonTopLayout);
        setContainedBinding(this.imageClean);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The LinearLayout below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.phoneClean);
        setContainedBinding(this.phoneDropTemp);
        setContainedBinding(this.phoneSavePower);
        setContainedBinding(this.phoneSpeed);
        setContainedBinding(this.softwareManager);
        setContainedBinding(this.wechatClean);
        // Stores this binding on the root view so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // The flag field starts with every bit set. This call replaces that with the single
        // full-rebind bit, invalidates each child, and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is outside all child bits. It marks a full rebind, and the
                // assignment replaces any partial flags.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated after the local flag is set, so a full rebind here also makes
        // every row and the top bar redo their own bindings.
        commonTopLayout.invalidateAll();
        phoneClean.invalidateAll();
        phoneSpeed.invalidateAll();
        wechatClean.invalidateAll();
        imageClean.invalidateAll();
        phoneDropTemp.invalidateAll();
        phoneSavePower.invalidateAll();
        softwareManager.invalidateAll();
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Returns true at the first sign of work: a nonzero local flag first, then each child in turn.
     * Example: if only wechatClean has pending work, the local check and three child checks fail,
     * and the fourth child check returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that the onChange methods and executeBindings use
        // to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTopLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneClean.hasPendingBindings()) {
            return true;
        }
        if (phoneSpeed.hasPendingBindings()) {
            return true;
        }
        if (wechatClean.hasPendingBindings()) {
            return true;
        }
        if (imageClean.hasPendingBindings()) {
            return true;
        }
        if (phoneDropTemp.hasPendingBindings()) {
            return true;
        }
        if (phoneSavePower.hasPendingBindings()) {
            return true;
        }
        if (softwareManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the base class first, then to all eight children, so the whole tree
     * shares one owner. A null owner is passed on the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopLayout.setLifecycleOwner(lifecycleOwner);
        phoneClean.setLifecycleOwner(lifecycleOwner);
        phoneSpeed.setLifecycleOwner(lifecycleOwner);
        wechatClean.setLifecycleOwner(lifecycleOwner);
        imageClean.setLifecycleOwner(lifecycleOwner);
        phoneDropTemp.setLifecycleOwner(lifecycleOwner);
        phoneSavePower.setLifecycleOwner(lifecycleOwner);
        softwareManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag mapping below: 0 is commonTopLayout and 7 is softwareManager.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopLayout((com.app.wlanpass.databinding.LayoutCommonTopBinding) object, fieldId);
            case 1 :
                return onChangePhoneDropTemp((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 2 :
                return onChangePhoneSpeed((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 3 :
                return onChangeImageClean((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 4 :
                return onChangePhoneSavePower((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 5 :
                return onChangePhoneClean((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 6 :
                return onChangeWechatClean((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
            case 7 :
                return onChangeSoftwareManager((com.zenronix.commonlib.databinding.NormalListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopLayout(com.app.wlanpass.databinding.LayoutCommonTopBinding CommonTopLayout, int fieldId) {
        // Only BR._all marks the child dirty, and other property ids are dropped. The same rule
        // holds for every onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 1 (0x2). Each following handler sets the bit for its own id, so an
     * id's bit is 1 shifted left by the id, up to 0x80 for id 7.
     */
    private boolean onChangePhoneDropTemp(com.zenronix.commonlib.databinding.NormalListItemBinding PhoneDropTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneSpeed(com.zenronix.commonlib.databinding.NormalListItemBinding PhoneSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageClean(com.zenronix.commonlib.databinding.NormalListItemBinding ImageClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneSavePower(com.zenronix.commonlib.databinding.NormalListItemBinding PhoneSavePower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneClean(com.zenronix.commonlib.databinding.NormalListItemBinding PhoneClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWechatClean(com.zenronix.commonlib.databinding.NormalListItemBinding WechatClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftwareManager(com.zenronix.commonlib.databinding.NormalListItemBinding SoftwareManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before running the children and never reads the bits. Having no expressions
     * of its own, it re-executes all eight children on each pass. Example: a change in phoneSpeed
     * sets 0x4, yet this pass still runs all eight in the listed order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock first means a change raised while the children run sets its
            // bit again, so that change is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTopLayout);
        executeBindingsOn(phoneClean);
        executeBindingsOn(phoneSpeed);
        executeBindingsOn(wechatClean);
        executeBindingsOn(imageClean);
        executeBindingsOn(phoneDropTemp);
        executeBindingsOn(phoneSavePower);
        executeBindingsOn(softwareManager);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTopLayout
        flag 1 (0x2L): phoneDropTemp
        flag 2 (0x4L): phoneSpeed
        flag 3 (0x8L): imageClean
        flag 4 (0x10L): phoneSavePower
        flag 5 (0x20L): phoneClean
        flag 6 (0x40L): wechatClean
        flag 7 (0x80L): softwareManager
        flag 8 (0x100L): null
    flag mapping end*/
}
