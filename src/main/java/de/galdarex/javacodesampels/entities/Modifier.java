/*
 * Modifier entries for the access modifier topic, each carrying a headline, a description and an
 * HTML sample read from string resources. getListItems returns four entries in the order private,
 * default, protected, public, and the LayoutInfo methods point the list fragment at the modifier
 * item layout.
 */
package de.galdarex.javacodesampels.entities;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.R;

import java.util.ArrayList;
import java.util.List;

public class Modifier implements LayoutInfo {
    String headline;
    String description;
    String sample;

    public Modifier(String headline, String description, String sample) {
        this.headline = headline;
        this.description = description;
        this.sample = sample;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Parses the stored markup each time, so setSample must be given HTML rather than display
     * text.
     */
    public Spanned getSample() {
        return Html.fromHtml(sample);
    }

    public void setSample(String sample) {
        this.sample = sample;
    }


    public static List<Modifier> getListItems() {
        // Builds the list from scratch on every call, so each fragment made by Topic gets its own
        // entries.
        ArrayList<Modifier> types = new ArrayList<Modifier>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        // The add order is the display order, so reordering these calls reorders the list.
        types.add(new Modifier(res.getString(R.string.private_header),
                res.getString(R.string.private_description),
                res.getString(R.string.private_sample)));

        types.add(new Modifier(res.getString(R.string.default_header),
                res.getString(R.string.default_description),
                res.getString(R.string.default_sample)));

        types.add(new Modifier(res.getString(R.string.protected_header),
                res.getString(R.string.protected_description),
                res.getString(R.string.protected_sample)));

        types.add(new Modifier(res.getString(R.string.public_header),
                res.getString(R.string.public_description),
                res.getString(R.string.public_sample)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_modifier;
    }

    @Override
    public int getDataBindingVar() {
        // A fixed literal, different from every value the other entity classes shown return.
        return 5;
    }
}
