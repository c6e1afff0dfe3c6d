// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings: finds the layout's views, observes the local fields and runs
 * executeBindings once on the main thread after changes.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** Root view to the binding made on it (setRootTag). */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    private final FieldListener[] mFieldListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Runs even while the root is detached from its window; the library waits until the root
        // is attached again.
        executePendingBindings();
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;

    /** The app's DataBindingComponent has no members, so bindingComponent is not kept. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Generated subclasses override this to hand the owner on to their includes. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored in this stub; the library also observes the owner's lifecycle and runs
        // pending bindings when it starts.
        mLifecycleOwner = lifecycleOwner;
    }

    /** Schedules one executeBindings on the main thread; an included binding rebinds with its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub posts to the main looper at once and ignores the lifecycle owner. The library
        // holds the rebind until the owner is at least started and, on current APIs, waits for the
        // next Choreographer frame.
        mHandler.post(mRebind);
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    protected void setRootTag(View view) {
        sRootBindings.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> ref = sRootBindings.get(root);
        return ref == null ? null : ref.get();
    }

    /**
     * Observes observable for local field localFieldId, replacing what that field observed before.
     * A change calls onFieldChange and, when that returns true, a rebind. Returns whether anything
     * changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mFieldListeners[localFieldId];
        if (old != null) {
            if (old.mTarget == observable) {
                return false;
            }
            old.mTarget.removeOnPropertyChangedCallback(old);
            mFieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        FieldListener listener = new FieldListener(localFieldId, observable);
        observable.addOnPropertyChangedCallback(listener);
        mFieldListeners[localFieldId] = listener;
        return true;
    }

    /**
     * An inner class, so each observed field holds the binding strongly; the library's listeners
     * reach the binding through weak references.
     */
    private final class FieldListener extends Observable.OnPropertyChangedCallback {
        final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(int localFieldId, Observable target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(mLocalFieldId, sender, fieldId)) {
                requestRebind();
            }
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills slot N with the view tagged "binding_N" (slot 0: the root, tagged "layout/<name>_0"),
     * each view whose id viewsWithIds lists, and each include that includes names under its
     * parent's slot, bound through its own layout's binding.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot ? tag.startsWith("layout/") : tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = index >= 0 && includes != null ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeNames == null ? -1 : findInclude(child, includeNames, next);
            if (include >= 0) {
                next = include + 1;
                // Binds the one matching child; the library also binds an included merge layout
                // whose several roots appear here as sibling views.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The first include from index from on whose layout the child's "layout/<name>_0" tag names, or -1. */
    private static int findInclude(View child, String[] names, int from) {
        if (!(child.getTag() instanceof String) || !((String) child.getTag()).startsWith("layout/")) {
            return -1;
        }
        String tag = (String) child.getTag();
        String layout = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        for (int i = from; i < names.length; i++) {
            if (names[i].equals(layout)) {
                return i;
            }
        }
        return -1;
    }

    /** Per parent slot: the layouts included directly under it, their slots and their layout ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
