/*
 * Topic entries form the top-level menu, each pairing a headline with a drawable id and able to
 * produce the fragment for its screen. getTopics returns seven topics, each an anonymous subclass.
 * Six of them override getFragment to build a BaseFragment typed by entity and binding class, fill
 * it from that entity's factory and set its title, while the last opens the about screen. Topic
 * does not implement LayoutInfo, so it is not serializable through that interface.
 */
package de.galdarex.javacodesampels.entities;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.databinding.ListItemArrayBinding;
import de.galdarex.javacodesampels.databinding.ListItemConditionsBinding;
import de.galdarex.javacodesampels.databinding.ListItemDataTypeBinding;
import de.galdarex.javacodesampels.databinding.ListItemLoopsBinding;
import de.galdarex.javacodesampels.databinding.ListItemModifierBinding;
import de.galdarex.javacodesampels.databinding.ListItemOperatorBinding;
import de.galdarex.javacodesampels.fragments.AboutFragment;
import de.galdarex.javacodesampels.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Topic {

    String headline;
    /**
     * Holds a drawable resource id such as R.drawable.type_icon, not a loaded image.
     */
    int image;

    public Topic(String headline, int image) {
        this.headline = headline;
        this.image = image;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * The base version returns null, and only the anonymous subclasses built in getTopics return a
     * fragment, so a Topic made directly with the constructor yields null here.
     */
    public Fragment getFragment() {
        return null;
    }


    public static List<Topic> getTopics() {
        ArrayList<Topic> topics = new ArrayList<>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();


        // Each topic overrides getFragment with a narrower return type, and every call creates a
        // new fragment and reloads the entity list from resources.
        topics.add(new Topic(res.getString(R.string.types), R.drawable.type_icon) {
            @Override
            public BaseFragment getFragment() {
                // The generic arguments tie the entity type to its generated binding class.
                // setList and setTitle run before the fragment is returned, so it is handed back
                // already holding its data.
                BaseFragment<DataType, ListItemDataTypeBinding> f = new BaseFragment<>();
                f.setList(DataType.getDataTypes());
                // The title uses the same string resource as the headline, so the menu text and
                // the screen title match.
                f.setTitle(R.string.types);
                return f;
            }
        });
        topics.add(new Topic(res.getString(R.string.operators), R.drawable.operator_icon) {
            @Override
            public BaseFragment getFragment() {
                BaseFragment<Operator, ListItemOperatorBinding> f = new BaseFragment<>();
                f.setList(Operator.getListItems());
                f.setTitle(R.string.operators);
                return f;
            }
        });
        topics.add(new Topic(res.getString(R.string.modifiers), R.drawable.modifier_icon) {
            @Override
            public BaseFragment getFragment() {
                BaseFragment<Modifier, ListItemModifierBinding> f = new BaseFragment<>();
                f.setList(Modifier.getListItems());
                f.setTitle(R.string.modifiers);
                return f;
            }
        });
        topics.add(new Topic(res.getString(R.string.conditions), R.drawable.condition_icon) {
            @Override
            public BaseFragment getFragment() {
                BaseFragment<Condition,ListItemConditionsBinding> f = new BaseFragment<>();
                f.setList(Condition.getListItems());
                f.setTitle(R.string.conditions);
                return f;
            }
        });
        topics.add(new Topic(res.getString(R.string.loops), R.drawable.loop_icon) {
            @Override
            public BaseFragment getFragment() {
                BaseFragment<Loop,ListItemLoopsBinding> f = new BaseFragment<>();
                f.setList(Loop.getListItems());
                f.setTitle(R.string.loops);
                return f;
            }
        });
        topics.add(new Topic(res.getString(R.string.lists), R.drawable.lists_icon) {
            @Override
            public BaseFragment getFragment() {
                BaseFragment<Array, ListItemArrayBinding> f = new BaseFragment<>();
                f.setList(Array.getListItems());
                f.setTitle(R.string.lists);
                return f;
            }
        });
        // The about topic declares a plain Fragment return and skips BaseFragment, so no entity
        // list or title is set here.
        topics.add(new Topic(res.getString(R.string.about), R.drawable.about_icon) {
            @Override
            public Fragment getFragment() {
                return new AboutFragment();
            }
        });

        return topics;
    }
}
