/*
 * Holds a data binding for one RecyclerView row and puts an entity into it.
 */
package de.galdarex.javacodesampels.viewHolder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import de.galdarex.javacodesampels.entities.LayoutInfo;

/**
 * BaseViewHolder for dataBinding of List
 */
public class BaseViewHolder<Entity extends LayoutInfo, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {

    Binding binding;

    public BaseViewHolder(Binding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void setCurrentItem(Entity t) {
        // The entity itself reports which binding variable it fills, so one holder class works for
        // every layout.
        binding.setVariable(t.getDataBindingVar(), t);
    }

}
