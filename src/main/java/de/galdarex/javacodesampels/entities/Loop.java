/*
 * Loop entries for the loops topic, each with a headline, a description and an HTML sample.
 * getListItems returns the for, while and do entries in that order, and the LayoutInfo methods
 * select the loops item layout.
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

public class Loop implements LayoutInfo {
    /**
     * The fields are package-private Strings, which keeps the object serializable for LayoutInfo
     * and lets classes in this package set them directly.
     */
    String headline;
    String description;
    String sample;

    public Loop(String headline, String description, String sample) {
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
     * Converts the stored markup to styled text on each call, and the raw String is never
     * returned.
     */
    public Spanned getSample() {
        return Html.fromHtml(sample);
    }

    public void setSample(String sample) {
        this.sample = sample;
    }


    public static List<Loop> getListItems() {
        // Returns a new three-item list on each call, read from resources at that moment.
        ArrayList<Loop> types = new ArrayList<Loop>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        types.add(new Loop(res.getString(R.string.for_header),
                res.getString(R.string.for_description),
                res.getString(R.string.for_sample)));

        types.add(new Loop(res.getString(R.string.while_header),
                res.getString(R.string.while_description),
                res.getString(R.string.while_sample)));

        types.add(new Loop(res.getString(R.string.do_header),
                res.getString(R.string.do_description),
                res.getString(R.string.do_sample)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_loops;
    }

    @Override
    public int getDataBindingVar() {
        return 4;
    }
}
