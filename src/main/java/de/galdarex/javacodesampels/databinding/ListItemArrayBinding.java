/*
 * Binds one Array entity to a row of three text views: headline, description and sample. setArray,
 * or setVariable with id 1, stores the entity, sets a dirty bit and asks for a rebind.
 * executeBindings later reads the entity's getters and writes the values into the views. The dirty
 * flags are shared state guarded by the instance lock, so setters and the rebind agree on what is
 * pending. The static inflate and bind methods create instances, and bind refuses any view whose
 * root tag names another layout.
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
import de.galdarex.javacodesampels.entities.Array;

public class ListItemArrayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private Array mArray;
    // bit 0: array changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemArrayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 4 bound views by index. The casts below rely on 0
        // being the root LinearLayout, 1 the headline, 2 the description and 3 the sample.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        // Each view's mapping tag is cleared once it is found. setRootTag below then ties the root
        // to this binding.
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sample = (TextView) bindings[3];
        this.sample.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are written once, with null text, even if no
        // Array is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Bit 1 alone already makes executeBindings
            // refresh every view, so a pending bit 0 need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves mArray and the
        // flags untouched. A non-Array value for id 1 fails the cast with a ClassCastException.
        switch (variableId) {
            case 1:
                setArray((Array) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setArray(Array Array) {
        this.mArray = Array;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // only schedules executeBindings, so the views change later; executePendingBindings forces
        // it at once, as the tests do.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Array getArray() {
        return mArray;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the Array are observed. Changes inside an entity already set show only
        // after it is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // bind leaves a fresh bit for the next bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Array array = mArray;
        String arrayDescription = null;
        String arrayHeadline = null;
        Spanned arraySample = null;

        // The 0x3 mask passes either bit. For example, flags 0x1 after setArray give 0x1 & 0x3 =
        // 1, and 0x2 after invalidateAll gives 2; both refresh all three views. With a null Array
        // the getters are skipped and the views get null text.
        if ((dirtyFlags & 0x3L) != 0 && array != null) {
            arrayDescription = array.getDescription();
            arrayHeadline = array.getHeadline();
            arraySample = array.getSample();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, arrayDescription);
            TextViewBindingAdapter.setText(this.headline, arrayHeadline);
            TextViewBindingAdapter.setText(this.sample, arraySample);
        }
    }

    public static ListItemArrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemArrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id. The shorter overloads
        // supply the default component.
        return DataBindingUtil.<ListItemArrayBinding>inflate(inflater, R.layout.list_item_array, root, attachToRoot, bindingComponent);
    }

    public static ListItemArrayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemArrayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from the XML; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.list_item_array, null, false), bindingComponent);
    }

    public static ListItemArrayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemArrayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here. For example, a topic row, whose tag is
        // layout/list_item_topic_0, is rejected, as BindingTest checks.
        if (!"layout/list_item_array_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemArrayBinding(bindingComponent, view);
    }

}
