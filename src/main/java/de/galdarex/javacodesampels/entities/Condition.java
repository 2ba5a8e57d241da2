/*
 * Condition entries, each a headline, a description and an HTML sample from string resources.
 * getListItems returns the if entry followed by the case entry, and the LayoutInfo methods pick
 * the conditions item layout for the list fragment.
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

public class Condition implements LayoutInfo {
    String headline;
    String description;
    String sample;

    public Condition(String headline, String description, String sample) {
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
     * Parses the stored markup on every call instead of caching the result, so a later setSample
     * shows up on the next read.
     */
    public Spanned getSample() {
        return Html.fromHtml(sample);
    }

    public void setSample(String sample) {
        this.sample = sample;
    }


    public static List<Condition> getListItems() {
        // Builds a fresh two-item list on each call, and the add order is the order shown.
        ArrayList<Condition> types = new ArrayList<Condition>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        types.add(new Condition(res.getString(R.string.if_header),
                res.getString(R.string.if_description),
                res.getString(R.string.if_sample)));

        types.add(new Condition(res.getString(R.string.case_header),
                res.getString(R.string.case_description),
                res.getString(R.string.case_sample)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_conditions;
    }

    @Override
    public int getDataBindingVar() {
        // A fixed literal, and each entity class shown returns its own value here.
        return 2;
    }
}
