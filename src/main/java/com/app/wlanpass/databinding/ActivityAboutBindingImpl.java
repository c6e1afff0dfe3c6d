/*
 * Concrete binding for the about screen: it maps the inflated views into slots, wires the three
 * included bindings as children and keeps one dirty bit per child plus one for a full refresh.
 * Child change notifications set their bit through onFieldChange, invalidateAll sets the refresh
 * bit, and executeBindings clears the bits and lets each child run its own pending bindings. The
 * screen has no variables of its own, so every dirty pass only forwards to the children.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.NormalListItemBinding;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the privacy policy item, 2 the title bar, 4 the service agreement item and 8 a full
     * refresh; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Seven binding slots: the root at 0, the included layouts at 1 to 3, and the three views
        // with ids at 4 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar_layout", "normal_list_item", "normal_list_item"}, new int[]{1, 2, 3}, new int[]{R.layout.title_bar_layout, R.layout.normal_list_item, R.layout.normal_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_about_app_icon, 4);
        sViewsWithIds.put(R.id.activity_about_app_name, 5);
        sViewsWithIds.put(R.id.activity_about_app_version, 6);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 feeds privacyPolicy and slot 2 feeds serviceAgreement, so the order of the
        // includes in the layout decides which list item each field gets.
        super(dataBindingComponent, view, 3, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TitleBarLayoutBinding) bindings[1], (NormalListItemBinding) bindings[3], (NormalListItemBinding) bindings[2]);
        this.mDirtyFlags = -1;
        // Registers each included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.activityAboutTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.serviceAgreement);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the refresh bit before the children are
            // invalidated too.
            this.mDirtyFlags = 8;
        }
        this.activityAboutTitleBar.invalidateAll();
        this.serviceAgreement.invalidateAll();
        this.privacyPolicy.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any child still has work, checking the local bits first under the
     * lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.activityAboutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (this.serviceAgreement.hasPendingBindings()) {
            return true;
        }
        return this.privacyPolicy.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this binding declares no variables.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.activityAboutTitleBar.setLifecycleOwner(lifecycleOwner);
        this.serviceAgreement.setLifecycleOwner(lifecycleOwner);
        this.privacyPolicy.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 map to the privacy policy item, the title bar and the service agreement
     * item; any other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangePrivacyPolicy((NormalListItemBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeActivityAboutTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeServiceAgreement((NormalListItemBinding) object, fieldId);
    }

    private boolean onChangePrivacyPolicy(NormalListItemBinding normalListItemBinding, int fieldId) {
        // Only a whole-object change (_all) marks the item dirty; other property ids return false
        // and cause no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeActivityAboutTitleBar(TitleBarLayoutBinding titleBarLayoutBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeServiceAgreement(NormalListItemBinding normalListItemBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are simply cleared because no bit drives a local view; each child then
            // runs its own pending bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.activityAboutTitleBar);
        executeBindingsOn(this.serviceAgreement);
        executeBindingsOn(this.privacyPolicy);
    }
}
