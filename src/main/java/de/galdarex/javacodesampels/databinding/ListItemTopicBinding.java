/*
 * Binds a Topic and a Drawable to a list row made of an ImageView and a TextView under a
 * LinearLayout root. Unlike the single-model rows, it keeps one dirty bit per variable plus an
 * invalidate bit, so each setter only causes its own view to be rewritten. setTopic and setImage,
 * or setVariable with the matching id, update the fields and request a rebind. executeBindings
 * then takes the mask and uses separate masks to decide which views to touch.
 */
package de.galdarex.javacodesampels.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.entities.Topic;

public class ListItemTopicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: topic changed, bit 1: image changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final ImageView image;
    public final TextView topic;

    private Drawable mImage;
    private Topic mTopic;

    public ListItemTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps three views in a fixed order: 0 is the root, 1 the image and 2 the topic text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topic = (TextView) bindings[2];
        this.topic.setTag(null);
        setRootTag(root);
        // The invalidate bit is part of both masks in executeBindings, so the first pass writes
        // the image and the text even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to both masks 0x5 and 0x6, so one invalidate refreshes both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Ids 3 and 7 are the same ids that setImage and setTopic report through
            // notifyPropertyChanged. Any other id returns false.
            case 3:
                setImage((Drawable) variable);
                break;
            case 7:
                setTopic((Topic) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(Topic Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            // Only bit 0x1 is set, so the image view is not rewritten for a topic change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public Topic getTopic() {
        return mTopic;
    }

    public void setImage(Drawable image) {
        this.mImage = image;
        synchronized (this) {
            // Only bit 0x2 is set, so the topic text is not rewritten for an image change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Drawable getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a Topic changed in place is shown only after setTopic or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running after this point sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicHeadline = null;
        Drawable image = mImage;
        Topic topic = mTopic;

        // Mask 0x5 covers the topic bit and the invalidate bit. Example: after only setImage the
        // mask is 0x2, and 0x2 & 0x5 is 0, so the headline is neither read nor written.
        if ((dirtyFlags & 0x5L) != 0 && topic != null) {
            topicHeadline = topic.getHeadline();
        }
        // Mask 0x6 covers the image bit and the invalidate bit. Example: a mask of 0x2 passes, so
        // a null image clears the ImageView.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, image);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When topic is null but its bit is set, topicHeadline stays null and the text is
            // cleared.
            TextViewBindingAdapter.setText(this.topic, topicHeadline);
        }
    }

    public static ListItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemTopicBinding>inflate(inflater, R.layout.list_item_topic, root, attachToRoot, bindingComponent);
    }

    public static ListItemTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.list_item_topic, null, false), bindingComponent);
    }

    public static ListItemTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing or different tag throws before any view
        // is mapped.
        if (!"layout/list_item_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTopicBinding(bindingComponent, view);
    }

}
