/*
 * Binds one Operator to a list row, showing four of its strings in TextViews under a LinearLayout
 * root. Instances come from the static inflate or bind factories, and the model arrives through
 * setOperator or setVariable. Setters and invalidateAll set bits in a dirty mask under the
 * instance lock and ask for a rebind. executeBindings takes and clears that mask, reads the
 * Operator once, and writes all four views whenever any bit is set.
 */
package de.galdarex.javacodesampels.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.entities.Operator;

public class ListItemOperatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView operator;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private Operator mOperator;
    // bit 0: operator changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemOperatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps five views in a fixed order: 0 is the root, 1 the headline, 2 the operator text, 3
        // the description and 4 the sample. The indices below must match it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[3];
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operator = (TextView) bindings[2];
        this.operator.setTag(null);
        this.sample = (TextView) bindings[4];
        this.sample.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass write every view, even when no Operator has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate bit, and executeBindings treats it the same as the
            // operator bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that is replaced during
            // construction.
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
            // Id 6 matches the id that setOperator passes to notifyPropertyChanged. Other ids
            // return false instead of throwing.
            case 6:
                // A non-Operator value throws ClassCastException here. A null value is accepted
                // and blanks the row on the next pass.
                setOperator((Operator) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOperator(Operator Operator) {
        this.mOperator = Operator;
        synchronized (this) {
            // ORing under the lock keeps a set that arrives while executeBindings runs, so it is
            // shown on the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Operator getOperator() {
        return mOperator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the Operator never trigger a rebind on their own;
        // only setOperator or invalidateAll mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means each set is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Operator operator = mOperator;
        // Operator.second
        String operatorDescription = null;
        // Operator.third
        String operatorSample = null;
        String operatorHeadline = null;
        // Operator.first
        String operatorOperator = null;

        // Example: after construction and setOperator the mask is 0x3, so all four getters run
        // once. A null operator skips them and leaves every string null.
        if ((dirtyFlags & 0x3L) != 0 && operator != null) {
            operatorDescription = operator.getSecond();
            operatorSample = operator.getThird();
            operatorHeadline = operator.getHeadline();
            operatorOperator = operator.getFirst();
        }
        // Runs even when operator is null, so stale text from a reused row is cleared rather than
        // kept.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, operatorDescription);
            TextViewBindingAdapter.setText(this.headline, operatorHeadline);
            TextViewBindingAdapter.setText(this.operator, operatorOperator);
            TextViewBindingAdapter.setText(this.sample, operatorSample);
        }
    }

    public static ListItemOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
        // layout params.
        return DataBindingUtil.<ListItemOperatorBinding>inflate(inflater, R.layout.list_item_operator, root, attachToRoot, bindingComponent);
    }

    public static ListItemOperatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemOperatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent skips layout params from a parent, and bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.list_item_operator, null, false), bindingComponent);
    }

    public static ListItemOperatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemOperatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here before any cast in the
        // constructor can throw.
        if (!"layout/list_item_operator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemOperatorBinding(bindingComponent, view);
    }

}
