/*
 * Holds the binding of one topic row, fills it with the topic and its image, and opens the topic's
 * fragment when the row is tapped.
 */
package de.galdarex.javacodesampels.viewHolder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.databinding.ListItemTopicBinding;
import de.galdarex.javacodesampels.entities.Topic;

/**
 * TopicViewHolder for an item in the topic list
 */
public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ListItemTopicBinding binding;

    public TopicViewHolder(ListItemTopicBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        // The whole row reacts to taps, not just a single child view.
        itemView.setOnClickListener(this);
    }

    public void setCurrentItem(Topic t) {
        binding.setTopic(t);
        // getImage gives a drawable resource id, which is loaded with the application context.
        binding.setImage(ContextCompat.getDrawable(MyApplication.getApplication(), t.getImage()));
    }

    @Override
    public void onClick(View v) {
        // The topic is read back from the binding, so a reused holder opens the topic it shows
        // now.
        MyApplication.getApplication().getMainActivity().replaceFragment(binding.getTopic().getFragment());
    }
}
