/*
 * Shows a list of LayoutInfo entities in a vertical RecyclerView through a BaseAdapter and sets
 * the action bar title from a string resource. A caller passes the data and title with setList and
 * setTitle before the fragment is shown. Both values are written to the saved state and read back
 * in onCreate, so a recreated fragment still has them when onCreateView builds the adapter.
 * onResume applies the title through the main activity that MyApplication holds.
 */
package de.galdarex.javacodesampels.fragments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.adapter.BaseAdapter;
import de.galdarex.javacodesampels.entities.LayoutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment shows a RecyclerView with Entities of BaseAdapter
 */
public class BaseFragment<Entity extends LayoutInfo, Binding extends ViewDataBinding> extends Fragment {
    @Bind(R.id.rv)
    RecyclerView rv;

    /**
     * The adapter receives whatever this field holds when onCreateView runs, so it must be set by
     * then.
     */
    List<Entity> list;

    /**
     * String resource id, not literal text; ActionBar.setTitle(int) resolves it.
     */
    int titleId;

    public void setList(List<Entity> list) {
        this.list = list;
    }

    public void setTitle(int id) {
        this.titleId = id;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that is recreated after rotation or process death gets no setter calls.
        if (savedInstanceState != null) {
            // The cast is unchecked; the stored object is the ArrayList written in
            // onSaveInstanceState.
            list = (List<Entity>) savedInstanceState.getSerializable("list");
            titleId = savedInstanceState.getInt("titleId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is wrapped in an ArrayList because putSerializable needs a Serializable, and
        // List itself is not.
        outState.putSerializable("list", new ArrayList<>(list));
        outState.putInt("titleId", titleId);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_type_list, container, false);
        // Fills rv from the inflated view, which must happen before rv is used below.
        ButterKnife.bind(this, v);


        BaseAdapter<Entity, Binding> adapter = new BaseAdapter<>(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        rv.setAdapter(adapter);
        rv.setLayoutManager(linearLayoutManager);


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a fragment coming back from the back stack sets its own
        // title again.
        ActionBar ab = MyApplication.getApplication().getMainActivity().getSupportActionBar();
        if (ab !=null) {
            ab.setTitle(titleId);
        }

    }
}
