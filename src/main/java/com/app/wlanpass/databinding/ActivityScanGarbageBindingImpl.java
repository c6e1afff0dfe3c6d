/*
 * Concrete binding for the garbage scan screen. Its layout ids and one include site map onto a
 * 13-entry slot array. The constructor fills that array with mapBindings, casts the slots into the
 * superclass fields and keeps the unnamed root and inner layout privately. The included title bar
 * is registered as a contained binding. A dirty-flag long, guarded by this object's lock, uses 0x1
 * for a title bar change and 0x2 for a full invalidation. Invalidation, lifecycle ownership and
 * execution are each applied here first and then passed to the title bar binding.
 */
package com.app.wlanpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.wlanpass.BR;
import com.app.wlanpass.R;
import com.app.wlanpass.view.ScanFragmentView;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public class ActivityScanGarbageBindingImpl extends ActivityScanGarbageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Only slot 1, the inner ConstraintLayout, hosts an include: the title bar, bound into slot 2.
    // Slot 0, the ScrollView root, hosts none.
    sIncludes.setIncludes(1, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 3 to 12. Together with the root, the inner layout and the include, that makes
    // the 13 entries passed to mapBindings.
    sViewsWithIds.put(R.id.clean_head_layout, 3);
    sViewsWithIds.put(R.id.scan_frag_view, 4);
    sViewsWithIds.put(R.id.clean_fragment_clean_ball, 5);
    sViewsWithIds.put(R.id.clean_fragment_middle_ball, 6);
    sViewsWithIds.put(R.id.clean_fragment_garbage_icon, 7);
    sViewsWithIds.put(R.id.clean_fragment_garbage_size, 8);
    sViewsWithIds.put(R.id.clean_fragment_garbage_unit, 9);
    sViewsWithIds.put(R.id.clean_fragment_swing_icon, 10);
    sViewsWithIds.put(R.id.clean_fragment_garbage_info, 11);
    sViewsWithIds.put(R.id.clean_fragment_garbage_button, 12);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityScanGarbageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityScanGarbageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull final View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0, which onFieldChange reads as the title bar.
    super(bindingComponent, root, 1,
        (ImageView) bindings[5],
        (Button) bindings[12],
        (ImageView) bindings[7],
        (TextView) bindings[11],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (ImageView) bindings[6],
        (ImageView) bindings[10],
        (ConstraintLayout) bindings[3],
        (TitleBarLayoutBinding) bindings[2],
        (ScanFragmentView) bindings[4]
        );
    // The root and inner layout have no public field, so they are kept here, with their binding
    // tags cleared after mapping.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(scanFilesTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops any pending 0x1 bit, since a full rebind covers it.
      mDirtyFlags = 0x2L;
    }
    scanFilesTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this object's own flags are clear; pending work in the title bar still
    // counts as pending here.
    if (scanFilesTitle.hasPendingBindings()) {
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
    scanFilesTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed slot, so every other id returns false.
        return onChangeScanFilesTitle((TitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScanFilesTitle(
      TitleBarLayoutBinding ScanFilesTitle, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true; any narrower field change is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the title bar runs, so a change that arrives during that run leaves fresh
      // bits set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(scanFilesTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
