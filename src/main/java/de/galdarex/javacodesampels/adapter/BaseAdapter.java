/*
 * Feeds a RecyclerView from a list of LayoutInfo entities whose rows may each use a different
 * layout. An item's layout id doubles as its view type, so onCreateViewHolder inflates that layout
 * through data binding and wraps the binding in a BaseViewHolder. onBindViewHolder then hands the
 * item to the holder. The list is kept by reference, so changes to it show only after the adapter
 * is notified.
 */
package de.galdarex.javacodesampels.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.galdarex.javacodesampels.entities.LayoutInfo;
import de.galdarex.javacodesampels.viewHolder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for a list of Entities, each shown with the layout it names
 */
public class BaseAdapter<Entity extends LayoutInfo, Binding extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<Entity, Binding>> {
    List<Entity> list;

    public BaseAdapter(List<Entity> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so onCreateViewHolder knows what to inflate.
        return list.get(position).getLayoutId();
    }

    @Override
    public BaseViewHolder<Entity, Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, so a holder is only reused for rows of the same
        // layout.
        Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false,
                DataBindingUtil.getDefaultComponent());
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Entity, Binding> holder, int position) {
        holder.setCurrentItem(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
