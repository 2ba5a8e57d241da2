/*
 * Binds one DataType entity to a row of four text views: headline, description, range and sample.
 * setType, or setVariable with id 8, stores the entity, sets bit 0 of the dirty flags and
 * schedules a rebind. executeBindings later takes and clears the flags under the instance lock and
 * copies the four getters into the views. Range and sample arrive as Spanned, so any styling they
 * carry reaches the text views. Instances come from the static inflate and bind methods; bind
 * refuses views of any other layout.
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
import de.galdarex.javacodesampels.entities.DataType;

public class ListItemDataTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView description;
    public final TextView headline;
    public final TextView range;
    public final TextView sample;
    private final LinearLayout mboundView0;
    private DataType mType;
    // bit 0: type changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListItemDataTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This layout has five bound views, one more than the other list rows. By index: 0 is the
        // root LinearLayout, 1 the headline, 2 the description, 3 the range and 4 the sample,
        // matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        // Each mapped view's tag is cleared. setRootTag later attaches this binding to the root.
        this.description.setTag(null);
        this.headline = (TextView) bindings[1];
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.range = (TextView) bindings[3];
        this.range.setTag(null);
        this.sample = (TextView) bindings[4];
        this.sample.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so all four views are written once with null text
        // before any type is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 is enough, because executeBindings treats it as a refresh of
            // every view whatever bit 0 held.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means the views do not yet reflect the latest setter or
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is taken. Ids used by other row bindings, such as 1 or 2, return false and
        // leave mType and the flags unchanged, as BindingTest checks.
        switch (variableId) {
            case 8:
                setType((DataType) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setType(DataType DataType) {
        this.mType = DataType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The observer notice is sent at once, but the views only update when the scheduled rebind
        // runs or executePendingBindings is called.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public DataType getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the DataType is observed, so later edits to it need a new setType or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock pairs with the locked setters, so a change made
            // during this bind sets a bit that is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataType type = mType;
        String typeDescription = null;
        String typeHeadline = null;
        Spanned typeRange = null;
        Spanned typeSample = null;

        // Either dirty bit passes the 0x3 mask. For example, 0x1 after setType gives 1 and
        // refreshes all four views. A null type leaves every value null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && type != null) {
            typeDescription = type.getDescription();
            typeHeadline = type.getHeadline();
            typeRange = type.getRange();
            typeSample = type.getSample();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, typeDescription);
            TextViewBindingAdapter.setText(this.headline, typeHeadline);
            TextViewBindingAdapter.setText(this.range, typeRange);
            TextViewBindingAdapter.setText(this.sample, typeSample);
        }
    }

    public static ListItemDataTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDataTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build. The overloads without a
        // component use the default one.
        return DataBindingUtil.<ListItemDataTypeBinding>inflate(inflater, R.layout.list_item_data_type, root, attachToRoot, bindingComponent);
    }

    public static ListItemDataTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDataTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters from the XML are applied; bind
        // validates the tag.
        return bind(inflater.inflate(R.layout.list_item_data_type, null, false), bindingComponent);
    }

    public static ListItemDataTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDataTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's, such as a topic row, throws a
        // RuntimeException carrying that tag.
        if (!"layout/list_item_data_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDataTypeBinding(bindingComponent, view);
    }

}
