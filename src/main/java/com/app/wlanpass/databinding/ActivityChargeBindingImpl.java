/*
 * Turns one dirty-flag bitmask into view updates for the activity_charge layout. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later copies
 * and clears the mask under the object lock, then updates only the views whose bits are set: the
 * kill button's color and enabled state from killAble, the count label from killNumber, and a text
 * from the app list's size. The included title bar is linked as a contained binding, and
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.app.wlanpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.zenronix.commonlib.DataBindingExtendsKt;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the include at slot 1 puts the title bar in slot 5, and slots 6
        // to 12 map view ids; the constructor reads slots 0 to 12 by these fixed indexes, so the
        // tables and casts must change together with the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_layout"},
            new int[] {5},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_rv, 6);
        sViewsWithIds.put(R.id.scan_layout, 7);
        sViewsWithIds.put(R.id.main_icon, 8);
        sViewsWithIds.put(R.id.round_iv, 9);
        sViewsWithIds.put(R.id.main_tv, 10);
        sViewsWithIds.put(R.id.kill_layout, 11);
        sViewsWithIds.put(R.id.killing_tv, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 is the killAble flag and slot 1 the title bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TitleBarLayoutBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Links the included title bar to this binding so that its change callbacks arrive as slot
        // 1.
        setContainedBinding(this.chargeTitle);
        // Views found through tags have their tags cleared once captured, and setRootTag then tags
        // the root with this binding.
        this.killBt.setTag(null);
        this.killNumberTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view is captured, so the first executeBindings pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit 0x10; every mask in
                // executeBindings includes 0x10 (for example 0x10 & 0x14 is nonzero), so all
                // branches run.
                mDirtyFlags = 0x10L;
        }
        chargeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own mask is nonzero or the title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chargeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the three checked below leaves all state unchanged.
        boolean variableSet = true;
        // Any id other than these three leaves state untouched and returns false.
        if (BR.appList == variableId) {
            setAppList((java.util.List) variable);
        }
        else if (BR.killNumber == variableId) {
            setKillNumber((java.lang.Integer) variable);
        }
        else if (BR.killAble == variableId) {
            setKillAble((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppList(@Nullable java.util.List AppList) {
        // Only the reference is stored; after mutating the same list, calling this again sets bit
        // 0x4 so the count is read again.
        this.mAppList = AppList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appList);
        super.requestRebind();
    }
    @Override
    public void setKillNumber(@Nullable java.lang.Integer KillNumber) {
        this.mKillNumber = KillNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.killNumber);
        super.requestRebind();
    }
    @Override
    public void setKillAble(@Nullable androidx.databinding.ObservableBoolean KillAble) {
        // Moves the slot-0 listener from the previous observable to the new one before storing it;
        // a null argument only unregisters.
        updateRegistration(0, KillAble);
        this.mKillAble = KillAble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.killAble);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        chargeTitle.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKillAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChargeTitle((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKillAble(androidx.databinding.ObservableBoolean KillAble, int fieldId) {
        // Only a BR._all notification counts as a change; any other fieldId returns false and
        // leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargeTitle(TitleBarLayoutBinding ChargeTitle, int fieldId) {
        // Sets bit 0x2, which no branch below tests; the title bar is refreshed through
        // executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during execution sets bits
        // in the fresh mask, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List appList = mAppList;
        java.lang.Integer killNumber = mKillNumber;
        androidx.databinding.ObservableBoolean killAble = mKillAble;
        java.lang.String killNumberText = null;
        java.lang.String appListCountText = null;
        int killBtColor = 0;
        boolean killAbleGetKillAble = false;

        // 0x14 is the appList bit 0x4 plus invalidate-all; a three-item list gives 3款, and a null
        // list counts as 0 and gives 0款.
        if ((dirtyFlags & 0x14L) != 0) {
                // read (appList != null ? appList.size() : 0) + "款"
                int appListSize = (appList != null) ? appList.size() : 0;
                appListCountText = (appListSize) + ("款");
        }
        // 0x18 is the killNumber bit 0x8 plus invalidate-all; a count of 5 gives 5款.
        if ((dirtyFlags & 0x18L) != 0) {
                // read killNumber + "款"
                killNumberText = (killNumber) + ("款");
        }
        // 0x11 is the killAble bit 0x1 plus invalidate-all; a null observable leaves the flag
        // false, so the button is drawn gray and disabled.
        if ((dirtyFlags & 0x11L) != 0) {

                // read killAble.get(), false when killAble is null
                if (killAble != null) {
                    killAbleGetKillAble = killAble.get();
                }
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
                if(killAbleGetKillAble) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read killAble.get() ? @color/colorPrimary : @color/colorGray
                killBtColor = getColorFromResource(killBt, killAbleGetKillAble ? R.color.colorPrimary : R.color.colorGray);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The common library's helper turns the color into a drawable for the background, and
            // the button is enabled only when the flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.killBt, DataBindingExtendsKt.convertColorToDrawable(killBtColor));
            this.killBt.setEnabled(killAbleGetKillAble);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.killNumberTv, killNumberText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appListCountText);
        }
        // The title bar runs its own pending bindings after this layout's views are set.
        executeBindingsOn(chargeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): killAble
        flag 1 (0x2L): chargeTitle
        flag 2 (0x4L): appList
        flag 3 (0x8L): killNumber
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): killAble.get() is false
        flag 6 (0x40L): killAble.get() is true
    flag mapping end*/
}
