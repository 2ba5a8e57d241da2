// Stand-in for the data binding runtime's ViewDataBinding (no registry here serves it): only the
// members that the app's binding classes call, written from those callers.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored, so no field listeners exist, unlike
        // the real class, which keeps both.
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now instead of on the main thread's next turn. */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of the pending bindings on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The real class posts through Choreographer on newer API levels, but this stub always
        // posts to a main-looper Handler.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /** No property callbacks can be added in this stand-in, so there is no one to tell. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    /** Marks the root view as bound by this binding. */
    protected void setRootTag(View view) {
        // This overwrites the view's plain tag, whereas the real class stores the binding under a
        // keyed tag on API 14 and above.
        view.setTag(this);
    }

    /**
     * Walks the view tree: the root, tagged layout/&lt;name&gt;_0, goes to slot 0 and each view
     * tagged binding_N to slot N. The app's binding classes pass no includes and no views with ids.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String name = (String) tag;
            int index = -1;
            if (name.startsWith("layout/")) {
                index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
            } else if (name.startsWith("binding_")) {
                index = Integer.parseInt(name.substring("binding_".length()));
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings);
            }
        }
    }

    protected static class IncludedLayouts {
    }
}
