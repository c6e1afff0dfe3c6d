/*
 * Concrete binding for the app management screen that turns four bound values into the uninstall
 * button's label and background and a storage summary line. Setters and observable change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits, clears them and recomputes just the views whose inputs changed. The two
 * observables are registered as local fields 0 and 1 so their own set calls reach onFieldChange,
 * while the two strings change only through their setters. The included title bar is a child
 * binding that is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.app.wlanpass.utils.StorageUtils;
import com.zenronix.commonlib.DataBindingExtendsKt;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityAppManagerBindingImpl extends ActivityAppManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 total size, 2 uninstallable, 4 title bar, 8 used size, 16 remaining size, 32 full
     * refresh. The starting value of -1 is replaced by 32 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Six slots: root 0, button 1, storage text 2, title bar 3, label 4, list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{3}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the label and the list are found by id; the button and the storage text are found
        // through the tags that the constructor then clears.
        sViewsWithIds.put(R.id.lable_tv, 4);
        sViewsWithIds.put(R.id.app_rv, 5);
    }

    public ActivityAppManagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAppManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (TitleBarLayoutBinding) bindings[3], (RecyclerView) bindings[5], (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        setContainedBinding(this.activityAppTitleBar);
        this.btUninstall.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.activityAppTitleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.activityAppTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than these four returns false.
        if (BR.totalSize == variableId) {
            setTotalSize((ObservableLong) variable);
        } else if (BR.unInstallable == variableId) {
            setUnInstallable((ObservableBoolean) variable);
        } else if (BR.useageSize == variableId) {
            setUseageSize((String) variable);
        } else if (BR.leftSize != variableId) {
            return false;
        } else {
            setLeftSize((String) variable);
        }
        return true;
    }

    public void setTotalSize(@Nullable ObservableLong totalSize) {
        // Moves the listener from any previously registered observable to this one under local
        // field 0.
        updateRegistration(0, totalSize);
        this.mTotalSize = totalSize;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.totalSize);
        super.requestRebind();
    }

    public void setUnInstallable(@Nullable ObservableBoolean unInstallable) {
        updateRegistration(1, unInstallable);
        this.mUnInstallable = unInstallable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.unInstallable);
        super.requestRebind();
    }

    public void setUseageSize(@Nullable String useageSize) {
        // Plain strings are not observed, so only this setter can mark the storage line dirty.
        this.mUseageSize = useageSize;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.useageSize);
        super.requestRebind();
    }

    public void setLeftSize(@Nullable String leftSize) {
        this.mLeftSize = leftSize;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.leftSize);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.activityAppTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the total size, the uninstallable flag and the included title
        // bar; other ids are ignored.
        if (localFieldId == 0) {
            return onChangeTotalSize((ObservableLong) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUnInstallable((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeActivityAppTitleBar((TitleBarLayoutBinding) object, fieldId);
    }

    private boolean onChangeTotalSize(ObservableLong observableLong, int fieldId) {
        // Only a whole-value change (_all) counts; the bit is set and true tells the caller a
        // rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeUnInstallable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeActivityAppTitleBar(TitleBarLayoutBinding titleBarLayoutBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String uninstallText;
        // Snapshot and clear under the lock so that a change arriving while views update sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableLong totalSize = this.mTotalSize;
        ObservableBoolean unInstallable = this.mUnInstallable;
        String useageSize = this.mUseageSize;
        String leftSize = this.mLeftSize;
        String storageDescription = null;
        // Mask 33 is bit 1 or the refresh bit 32. With no total size object the label formats 0
        // instead, so it is built either way.
        if ((dirtyFlags & 33) != 0) {
            if (totalSize != null) {
                uninstallText = "卸载" + StorageUtils.INSTANCE.toHumanReadableString(totalSize.get());
            } else {
                uninstallText = "卸载" + StorageUtils.INSTANCE.toHumanReadableString(0);
            }
        } else {
            uninstallText = null;
        }
        // Mask 34 is bit 2 or 32; a missing flag counts as false and selects the gray color.
        long unInstallableDirty = dirtyFlags & 34;
        int backgroundColor = 0;
        if (unInstallableDirty != 0) {
            boolean canUninstall = unInstallable != null ? unInstallable.get() : false;
            if (unInstallableDirty != 0) {
                if (canUninstall) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            backgroundColor = getColorFromResource(this.btUninstall, canUninstall ? R.color.colorPrimary : R.color.colorGray);
        }
        // Mask 56 covers bits 8, 16 and 32. For example, setUseageSize sets only 8, so 8 & 56
        // rebuilds the storage line while 8 & 33 and 8 & 34 are zero and the button is left alone.
        if ((dirtyFlags & 56) != 0) {
            storageDescription = "本机存储：已用" + useageSize + "，剩余" + leftSize;
        }
        // Views are written only when their mask matched, so unchanged views keep their previous
        // text and background.
        if ((dirtyFlags & 34) != 0) {
            ViewBindingAdapter.setBackground(this.btUninstall, DataBindingExtendsKt.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.btUninstall, uninstallText);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.storageText, storageDescription);
        }
        // The title bar child runs its own pending bindings last.
        executeBindingsOn(this.activityAppTitleBar);
    }
}
