/*
 * Lists the lines of the about string array in the shared list screen. onCreateView inflates the
 * list layout, keeps its RecyclerView and then calls createList. The getters below supply the
 * view, the text field id R.id.topic and the lines.
 */
package de.galdarex.javacodesampels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.galdarex.javacodesampels.R;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment to show some lines about the app
 */
public class AboutFragment extends BaseListFragment<String> {
    RecyclerView rv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_type_list, container, false);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        // rv is assigned before createList runs, so getRecyclerView already returns the inflated
        // view during that call.
        createList();

        return v;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv;
    }

    @Override
    public int getTextFieldId() {
        return R.id.topic;
    }

    @Override
    public List<String> getList() {
        // The array is read from resources on every call. Arrays.asList wraps it in a fixed-size
        // list.
        return Arrays.asList(getResources().getStringArray(R.array.about));
    }
}
