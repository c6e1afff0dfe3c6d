/*
 * Binds one Wi-Fi list row to an IWifi value, filling three text views with its name, its state (a
 * fixed label if saved, otherwise its encryption) and its signal level. setWifi stores the object,
 * marks bit 0x1 dirty and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the instance lock, then writes all three texts. mDirtyFlags is the only state the setter
 * and the rebind pass share.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.lib.wifimanager.IWifi;

public class ItemWifiBindingImpl extends ItemWifiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the connect and config views get slots here (4 and 5), so the base class can expose
        // them; slots 0 to 3 are the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_connect, 4);
        sViewsWithIds.put(R.id.wifi_config, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 means the wifi variable changed and bit 0x2 means a full invalidation; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, three bound text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; slot 5 becomes the ImageView and slot 4 the TextView
        // that the base class holds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.wifi == variableId) {
            setWifi((IWifi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWifi(@Nullable IWifi Wifi) {
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind, so observers see the new value
        // before the views change.
        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter racing with this pass
        // sets fresh bits for the next rebind instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IWifi wifi = mWifi;
        String wifiName = null;
        String wifiState = null;
        String wifiLevel = null;
        // Mask 0x3 takes either a wifi change or a full invalidation; with no dirty bits the views
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null wifi all three strings stay null, so the texts are set to null and the
            // row shows as blank rather than keeping old values.
            if (wifi != null) {
                wifiName = wifi.name();
                wifiState = wifi.isSaved() ? "已保存" : wifi.encryption();
                // For a level of 75 this builds the fixed prefix followed by "75%".
                wifiLevel = "信号" + wifi.level() + "%";
            }
            TextViewBindingAdapter.setText(this.mboundView1, wifiName);
            TextViewBindingAdapter.setText(this.mboundView2, wifiState);
            TextViewBindingAdapter.setText(this.mboundView3, wifiLevel);
        }
    }
}
