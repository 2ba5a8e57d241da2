/*
 * Binds one Loop entity to a row of headline, description and sample text views. setLoop, or
 * setVariable with id 4, stores the entity, marks bit 0 dirty and asks for a rebind.
 * executeBindings then consumes the dirty flags under the instance lock and copies the entity's
 * getters into the views. The static inflate and bind methods are the way to get an instance, and
 * bind only accepts views tagged with the loops layout.
 */
package de.galdarex.javacodesampels.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.entities.Loop;

public class ListItemLoopsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private Loop mLoop;
    // bit 0: loop changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemLoopsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds four views. The casts expect the root LinearLayout at 0, then headline
        // at 1, description at 2 and sample at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        // Mapping tags are cleared from each view once found. setRootTag attaches this binding to
        // the root.
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sample = (TextView) bindings[3];
        this.sample.setTag(null);
        setRootTag(root);
        // An initial full bind is queued, so the row is written once, with empty texts, before any
        // loop is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone forces a refresh of every view, so any pending bit 0 may be overwritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 sets the loop. Every other id returns false and leaves mLoop and the flags
            // as they were. A non-Loop value for id 4 throws ClassCastException.
            case 4:
                setLoop((Loop) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLoop(Loop Loop) {
        this.mLoop = Loop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change now; the views change only when the
        // requested rebind runs or executePendingBindings forces it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Loop getLoop() {
        return mLoop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Loop's own fields are not observed. Edits to an entity already set stay invisible
        // until setLoop or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps any change made during
            // this bind for the next one.
            mDirtyFlags = 0;
        }
        Loop loop = mLoop;
        String loopDescription = null;
        String loopHeadline = null;
        Spanned loopSample = null;

        // The 0x3 mask lets either bit through; for example, 0x2 after invalidateAll gives 2 and
        // rewrites all three views. With a null loop the getters are skipped and the views get
        // null text.
        if ((dirtyFlags & 0x3L) != 0 && loop != null) {
            loopDescription = loop.getDescription();
            loopHeadline = loop.getHeadline();
            loopSample = loop.getSample();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, loopDescription);
            TextViewBindingAdapter.setText(this.headline, loopHeadline);
            TextViewBindingAdapter.setText(this.sample, loopSample);
        }
    }

    public static ListItemLoopsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLoopsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding that matches this layout id. The other overloads fill
        // in the default component.
        return DataBindingUtil.<ListItemLoopsBinding>inflate(inflater, R.layout.list_item_loops, root, attachToRoot, bindingComponent);
    }

    public static ListItemLoopsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLoopsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root gets no XML layout parameters, and bind checks that the view
        // came from this layout.
        return bind(inflater.inflate(R.layout.list_item_loops, null, false), bindingComponent);
    }

    public static ListItemLoopsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLoopsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException that names the tag found.
        if (!"layout/list_item_loops_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLoopsBinding(bindingComponent, view);
    }

}
