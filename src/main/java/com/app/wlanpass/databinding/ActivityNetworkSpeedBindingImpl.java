/*
 * Concrete binding for the network speed screen. A static table maps the layout's view ids and two
 * include sites to slots of a 15-entry array. The constructor fills that array through
 * mapBindings, casts each slot into the superclass fields and registers the two nested bindings. A
 * long of dirty bits, guarded by this object's lock, tracks pending work: 0x1 for the title bar,
 * 0x2 for the instrument and 0x4 for a full invalidation. invalidateAll, setLifecycleOwner and
 * executeBindings act on this object and then on both nested bindings, which keeps the three in
 * step.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityNetworkSpeedBindingImpl extends ActivityNetworkSpeedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Slot 0, the root, hosts the title_bar_layout include, whose binding goes to slot 2. The
    // layout id tells mapBindings which binding type to create there.
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.title_bar_layout});
    // Slot 1, the inner ConstraintLayout kept as mboundView1, hosts the instrument include, which
    // is bound into slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"wifi_network_instrument"},
            new int[] {3},
            new int[] {R.layout.wifi_network_instrument});
    sViewsWithIds = new SparseIntArray();
    // Plain ids take slots 4 to 14. With slots 0 to 3 used above, the array needs exactly the 15
    // entries passed to mapBindings.
    sViewsWithIds.put(R.id.network_speed_info_parent, 4);
    sViewsWithIds.put(R.id.network_speed_gridlayout, 5);
    sViewsWithIds.put(R.id.network_speed_deffer, 6);
    sViewsWithIds.put(R.id.network_speed_down, 7);
    sViewsWithIds.put(R.id.network_speed_upload, 8);
    sViewsWithIds.put(R.id.network_speed_line, 9);
    sViewsWithIds.put(R.id.network_speed_net_name, 10);
    sViewsWithIds.put(R.id.network_speed_connect_state, 11);
    sViewsWithIds.put(R.id.network_speed_net_state, 12);
    sViewsWithIds.put(R.id.network_speed_level, 13);
    sViewsWithIds.put(R.id.network_speed_bottom_ad, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityNetworkSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityNetworkSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull final View root, Object[] bindings) {
    // A local field count of 2 reserves observed slots 0 and 1, which onFieldChange reads as the
    // title bar and the instrument. The arguments follow the superclass order, not slot order:
    // bindings[14], the bottom ad frame, comes first.
    super(bindingComponent, root, 2,
        (FrameLayout) bindings[14],
        (TextView) bindings[11],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (GridLayout) bindings[5],
        (ConstraintLayout) bindings[4],
        (WifiNetworkInstrumentBinding) bindings[3],
        (TextView) bindings[13],
        (View) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[12],
        (ConstraintLayout) bindings[0],
        (TitleBarLayoutBinding) bindings[2],
        (TextView) bindings[8]
        );
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the instrument binding to this one as a contained child.
    setContainedBinding(networkSpeedInstrument);
    this.networkSpeedRoot.setTag(null);
    setContainedBinding(networkSpeedTitlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any 0x1 or 0x2 bit already set is dropped and 0x4 alone
      // marks the full rebind.
      mDirtyFlags = 0x4L;
    }
    // Each nested binding keeps its own dirty state, so each must be invalidated separately.
    networkSpeedTitlebar.invalidateAll();
    networkSpeedInstrument.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this object's own flags are clear. Pending work in either nested binding
    // makes the whole screen pending.
    if (networkSpeedTitlebar.hasPendingBindings()) {
      return true;
    }
    if (networkSpeedInstrument.hasPendingBindings()) {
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
    // Forwarding the owner lets the nested bindings observe with the same lifecycle as this one.
    networkSpeedTitlebar.setLifecycleOwner(lifecycleOwner);
    networkSpeedInstrument.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNetworkSpeedTitlebar((TitleBarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeNetworkSpeedInstrument((WifiNetworkInstrumentBinding) object, fieldId);
    }
    // Any id other than 0 or 1 falls through to here and records no change.
    return false;
  }
  private boolean onChangeNetworkSpeedTitlebar(
      TitleBarLayoutBinding NetworkSpeedTitlebar, int fieldId) {
    // Only a whole-object change counts. For example, a title bar report with BR._all sets bit 0x1
    // and returns true; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNetworkSpeedInstrument(
      WifiNetworkInstrumentBinding NetworkSpeedInstrument,
      int fieldId) {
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
    synchronized(this) {
      // Flags are cleared under the lock before the nested bindings run. An invalidation that
      // arrives meanwhile therefore sets fresh bits instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(networkSpeedTitlebar);
    executeBindingsOn(networkSpeedInstrument);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
