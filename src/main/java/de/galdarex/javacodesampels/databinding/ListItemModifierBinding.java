/*
 * Binds one Modifier to a list row, showing its description, headline and sample in three
 * TextViews under a LinearLayout root. Callers get an instance from the static inflate or bind
 * factories, then pass a Modifier to setModifier, either directly or through setVariable. Each
 * setter, and invalidateAll, sets a bit in a shared dirty mask under the instance lock and
 * requests a rebind. executeBindings later drains that mask and rewrites the views, so setting the
 * model does not change the UI until that pass runs.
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
import de.galdarex.javacodesampels.entities.Modifier;

public class ListItemModifierBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private Modifier mModifier;
    // bit 0: modifier changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemModifierBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects four views from the tagged layout: index 0 is the root LinearLayout, 1 the
        // headline, 2 the description and 3 the sample, and the casts below must follow that
        // order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sample = (TextView) bindings[3];
        this.sample.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write all three views even if
        // no Modifier is ever set, which leaves them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings treats bit 0x2 alone the same as
            // any other bit in mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending, and only executeBindings
            // resets the mask to zero.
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
            // Id 5 is the same id that setModifier reports through notifyPropertyChanged. Any
            // other id returns false, so a caller can tell the variable was not taken.
            case 5:
                setModifier((Modifier) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModifier(Modifier Modifier) {
        this.mModifier = Modifier;
        synchronized (this) {
            // Setting the bit under the same lock that executeBindings uses to drain the mask
            // means a set racing a running pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public Modifier getModifier() {
        return mModifier;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a Modifier changed in place shows only after
        // setModifier or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so a setter that runs after this
            // point schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Modifier modifier = mModifier;
        String modifierDescription = null;
        String modifierHeadline = null;
        Spanned modifierSample = null;

        // Example: setModifier on a fresh binding leaves the mask at 0x3, and a later setModifier
        // alone leaves it at 0x1; both pass this check. With a null modifier the three strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0 && modifier != null) {
            modifierDescription = modifier.getDescription();
            modifierHeadline = modifier.getHeadline();
            modifierSample = modifier.getSample();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These writes sit outside the null check, so a null modifier blanks the views instead
            // of leaving the previous row's text.
            TextViewBindingAdapter.setText(this.description, modifierDescription);
            TextViewBindingAdapter.setText(this.headline, modifierHeadline);
            TextViewBindingAdapter.setText(this.sample, modifierSample);
        }
    }

    public static ListItemModifierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemModifierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemModifierBinding>inflate(inflater, R.layout.list_item_modifier, root, attachToRoot, bindingComponent);
    }

    public static ListItemModifierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemModifierBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_modifier, null, false), bindingComponent);
    }

    public static ListItemModifierBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemModifierBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A missing tag also throws, because equals is
        // called on the literal, so nothing is mapped from the wrong view.
        if (!"layout/list_item_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemModifierBinding(bindingComponent, view);
    }

}
