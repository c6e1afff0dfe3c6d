/*
 * Fills the Wi‑Fi detail screen, whose root LinearLayout holds a title bar and six included detail
 * rows, with each row's name and value. Setting the wifi variable marks a dirty bit and requests a
 * rebind. executeBindings later reads the IWifi's name, level, encryption, IP and MAC and hands
 * them to rows one, two, three, five and six, while row four always shows a fixed label and value.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * title bar and all six rows, which keeps those children in step with this parent.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.R;

public class ActivityWifiDetailBindingImpl extends ActivityWifiDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, index 1 the title bar include and indices 2 to
        // 7 the six detail rows, matching the include arrays below and the casts in the
        // constructor.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "item_wifi_detail", "item_wifi_detail", "item_wifi_detail", "item_wifi_detail", "item_wifi_detail", "item_wifi_detail"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.title_bar_layout,
                R.layout.item_wifi_detail,
                R.layout.item_wifi_detail,
                R.layout.item_wifi_detail,
                R.layout.item_wifi_detail,
                R.layout.item_wifi_detail,
                R.layout.item_wifi_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView01;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView02;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView03;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView04;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView05;
    @NonNull
    private final com.app.wlanpass.databinding.ItemWifiDetailBinding mboundView06;
    /**
     * Dirty bits: 0x1 means the title bar changed, 0x2 that wifi was set and 0x4 a full
     * invalidation. Starting at -1 marks everything dirty until invalidateAll replaces it in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityWifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the title bar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.zenronix.commonlib.databinding.TitleBarLayoutBinding) bindings[1]
            );
        setContainedBinding(this.activityWifiDetailTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.app.wlanpass.databinding.ItemWifiDetailBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        // invalidateAll runs last so that the first rebind finds the row fields and included
        // bindings already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the full-invalidation bit is
                // set; executeBindings treats it as covering both the fixed labels and the wifi
                // values.
                mDirtyFlags = 0x4L;
        }
        activityWifiDetailTitleBar.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each included binding in turn; the first
            // one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityWifiDetailTitleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than wifi returns false and leaves the state unchanged.
        if (com.app.wlanpass.BR.wifi == variableId) {
            setWifi((com.lib.wifimanager.IWifi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifi(@Nullable com.lib.wifimanager.IWifi Wifi) {
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.app.wlanpass.BR.wifi);
        // notifyPropertyChanged informs callbacks registered on this binding about the wifi
        // property, and requestRebind schedules executeBindings instead of updating views here.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityWifiDetailTitleBar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the title bar registered through the constructor's local field count; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityWifiDetailTitleBar((com.zenronix.commonlib.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityWifiDetailTitleBar(com.zenronix.commonlib.databinding.TitleBarLayoutBinding ActivityWifiDetailTitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar sets bit 0x1; any other field id returns
            // false.
            case com.app.wlanpass.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setWifi that arrives during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiValueMac = null;
        java.lang.String wifiValueLevelToString = null;
        java.lang.String wifiValueEncryption = null;
        com.lib.wifimanager.IWifi wifi = mWifi;
        java.lang.String wifiValueName = null;
        java.lang.String wifiValueIp = null;
        int wifiValueLevel = 0;

        // 0x6 means wifi was set or everything was invalidated. With a null wifi the strings stay
        // null and the level stays 0, so the signal row shows "0%"; a level of 75 becomes "75%".
        if ((dirtyFlags & 0x6L) != 0) {



                if (wifi != null) {
                    // read wifi.encryption
                    wifiValueEncryption = wifi.encryption();
                    // read wifi.mac
                    wifiValueMac = wifi.mac();
                    // read wifi.name
                    wifiValueName = wifi.name();
                    // read wifi.ip
                    wifiValueIp = wifi.ip();
                    // read wifi.level
                    wifiValueLevel = wifi.level();
                }


                // read String.valueOf(wifi.level) + "%"
                wifiValueLevelToString = java.lang.String.valueOf(wifiValueLevel) + "%";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setDetailValue(wifiValueName);
            this.mboundView02.setDetailValue(wifiValueLevelToString);
            this.mboundView03.setDetailValue(wifiValueEncryption);
            this.mboundView05.setDetailValue(wifiValueIp);
            this.mboundView06.setDetailValue(wifiValueMac);
        }
        // Row labels and row four's value are constants, so they are written only on full
        // invalidation, not on each wifi change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setDetailName("WIFI名称");
            this.mboundView02.setDetailName("信号强度");
            this.mboundView03.setDetailName("加密方式");
            this.mboundView04.setDetailName("最大连接速度");
            this.mboundView04.setDetailValue("433Mbps");
            this.mboundView05.setDetailName("分配的IP地址");
            this.mboundView06.setDetailName("WiFi MAC地址");
        }
        // Runs each included binding's pending work now, after this pass has set their variables,
        // so the rows apply the new values in the same pass.
        executeBindingsOn(activityWifiDetailTitleBar);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
}
