/*
 * Lets subclasses show any list as one line of text per item in a vertical RecyclerView. A
 * subclass supplies the RecyclerView, the list and the id of a TextView, then calls createList to
 * attach an inner adapter. Each row inflates list_item_topic, its holder looks up the TextView by
 * getTextFieldId, and onBindViewHolder writes getTextOfItem for that item.
 */
package de.galdarex.javacodesampels.fragments;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.galdarex.javacodesampels.R;

import java.util.List;

/**
 * Generic Fragment to show a simple list of elements. Fragment needs a RecyclerView.
 */
abstract public class BaseListFragment<T> extends Fragment {
    public abstract RecyclerView getRecyclerView();
    public abstract int getTextFieldId();
    public abstract List<T> getList();

    /**
     * Calls getRecyclerView, so it can only run once the subclass has its view.
     */
    public void createList() {
        SimpleListAdapter adapter = new SimpleListAdapter(getList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());

        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLayoutManager(linearLayoutManager);
    }

    /**
     * The default uses toString, so an item "Java" shows as "Java"; subclasses override this for
     * other text.
     */
    public String getTextOfItem(T t) {
        return t.toString();
    }

    public class SimpleListAdapter extends RecyclerView.Adapter {
        List<T> items;

        public SimpleListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getTextFieldId must name a TextView inside this layout, otherwise the holder's
            // textView is null.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_topic, parent, false);
            return new SimpleListViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Holders of other types are left unbound.
            if (viewHolder instanceof BaseListFragment.SimpleListViewHolder) {
                SimpleListViewHolder holder = (SimpleListViewHolder) viewHolder;
                holder.setText(getTextOfItem(items.get(position)));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class SimpleListViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SimpleListViewHolder(View v) {
            super(v);
            this.textView = (TextView) v.findViewById(getTextFieldId());
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }
}
