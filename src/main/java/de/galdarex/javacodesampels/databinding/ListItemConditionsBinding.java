/*
 * Binds one Condition entity to a row of headline, description and sample text views.
 * setCondition, or setVariable with id 2, stores the entity, sets bit 0 of the dirty flags and
 * schedules a rebind. executeBindings later consumes the flags and copies the entity's getters
 * into the views. The flags are read and written only under the instance lock, so a change made
 * between two binds is not lost. Instances come from the static inflate and bind methods, and bind
 * only accepts a view whose root tag names the conditions layout.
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
import de.galdarex.javacodesampels.entities.Condition;

public class ListItemConditionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private Condition mCondition;
    // bit 0: condition changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemConditionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has four bound views, which mapBindings returns by index. The casts below
        // assume 0 is the root LinearLayout, 1 the headline, 2 the description and 3 the sample.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        // Clearing each view's tag drops the marker used for mapping. The root is tagged again in
        // setRootTag.
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sample = (TextView) bindings[3];
        this.sample.setTag(null);
        setRootTag(root);
        // A full bind is scheduled from the start, so even without a Condition the three views are
        // written once, with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here. Bit 1 on its own makes executeBindings refresh
            // every view, so dropping a pending bit 0 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is left, from the constructor until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable of this layout. Any other id returns false without touching
        // the condition or the flags. A wrong object type for id 2 fails the cast with a
        // ClassCastException.
        switch (variableId) {
            case 2:
                setCondition((Condition) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCondition(Condition Condition) {
        this.mCondition = Condition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the binding itself. requestRebind defers the
        // view update, which executePendingBindings can force at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public Condition getCondition() {
        return mCondition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the Condition are observed. Editing the entity after it was set shows only
        // once it is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // bind leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Condition condition = mCondition;
        String conditionDescription = null;
        String conditionHeadline = null;
        Spanned conditionSample = null;

        // A new condition (bit 0) and a full invalidation (bit 1) both pass the 0x3 mask; for
        // example, flags 0x2 after invalidateAll give 0x2 & 0x3 = 2. A null condition skips the
        // getters, so the views are cleared to null text.
        if ((dirtyFlags & 0x3L) != 0 && condition != null) {
            conditionDescription = condition.getDescription();
            conditionHeadline = condition.getHeadline();
            conditionSample = condition.getSample();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, conditionDescription);
            TextViewBindingAdapter.setText(this.headline, conditionHeadline);
            TextViewBindingAdapter.setText(this.sample, conditionSample);
        }
    }

    public static ListItemConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding type from the layout id. The shorter overloads
        // supply the default component.
        return DataBindingUtil.<ListItemConditionsBinding>inflate(inflater, R.layout.list_item_conditions, root, attachToRoot, bindingComponent);
    }

    public static ListItemConditionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemConditionsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent view, the inflated root gets no layout parameters from the XML; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.list_item_conditions, null, false), bindingComponent);
    }

    public static ListItemConditionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemConditionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A foreign view has another layout tag or none. Either way a RuntimeException naming the
        // tag is thrown.
        if (!"layout/list_item_conditions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemConditionsBinding(bindingComponent, view);
    }

}
