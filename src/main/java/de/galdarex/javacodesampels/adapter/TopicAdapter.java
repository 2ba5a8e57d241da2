/*
 * Shows a list of Topic items in a RecyclerView. Each row is inflated from the topic list-item
 * layout and wrapped in a TopicViewHolder, which receives its Topic on every bind. There is a
 * single view type, so any holder can be reused for any position. The list is kept by reference,
 * so getItemCount follows its current size.
 */
package de.galdarex.javacodesampels.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.galdarex.javacodesampels.databinding.ListItemTopicBinding;
import de.galdarex.javacodesampels.entities.Topic;
import de.galdarex.javacodesampels.viewHolder.TopicViewHolder;

import java.util.List;

/**
 * Adapter for the list of Topics
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicViewHolder> {
    List<Topic> topics;

    public TopicAdapter(List<Topic> topics) {
        this.topics = topics;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemTopicBinding binding = ListItemTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.setCurrentItem(topics.get(position));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
