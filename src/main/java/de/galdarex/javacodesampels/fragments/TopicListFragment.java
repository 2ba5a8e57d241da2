/*
 * Shows every topic from Topic.getTopics in a three-column grid and sets the action bar title to
 * the app name. The view is inflated and bound in onCreateView, and the binding is released in
 * onDestroyView. Tapping a topic is handled by its TopicViewHolder, which swaps in that topic's
 * fragment.
 */
package de.galdarex.javacodesampels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.adapter.TopicAdapter;
import de.galdarex.javacodesampels.entities.Topic;

/**
 * Fragment to show a List of Topics
 */
public class TopicListFragment extends Fragment {
    @Bind(R.id.rv)
    RecyclerView rv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_topic_list, container, false);
        ButterKnife.bind(this, v);

        // The adapter is rebuilt each time the view is created, for example after returning from
        // the back stack.
        TopicAdapter adapter = new TopicAdapter(Topic.getTopics());
        // With 3 columns, seven topics fill two full rows and one cell of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        rv.setAdapter(adapter);
        rv.setLayoutManager(gridLayoutManager);


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is destroyed while the fragment waits on the back stack.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar ab = MyApplication.getApplication().getMainActivity().getSupportActionBar();
        if (ab !=null) {
            // The topic list is the start screen, so it shows the app name instead of a topic
            // title.
            ab.setTitle(R.string.app_name);
        }

    }
}
