/*
 * Array entries for the lists topic, each holding a headline, a description and an HTML sample
 * taken from string resources. getListItems builds three of them in display order, and the
 * LayoutInfo methods tell the shared list fragment which item layout and binding variable to use.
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

public class Array implements LayoutInfo {
    /**
     * The fields are all Strings, so the entry stays serializable as LayoutInfo requires.
     */
    String headline;
    String description;
    String sample;

    public Array(String headline, String description, String sample) {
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
     * The sample is kept as raw markup and parsed into styled text on each call, so setSample
     * expects HTML.
     */
    public Spanned getSample() {
        return Html.fromHtml(sample);
    }

    public void setSample(String sample) {
        this.sample = sample;
    }


    public static List<Array> getListItems() {
        // Each call rereads the strings and returns a new list, so setter changes on earlier items
        // are not carried over.
        ArrayList<Array> types = new ArrayList<Array>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        types.add(new Array(res.getString(R.string.declaration_header),
                res.getString(R.string.declaration_description),
                res.getString(R.string.declaration_sample)));

        types.add(new Array(res.getString(R.string.initialization_header),
                res.getString(R.string.initialization_description),
                res.getString(R.string.initialization_sample)));

        types.add(new Array(res.getString(R.string.access_header),
                res.getString(R.string.access_description),
                res.getString(R.string.access_sample)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_array;
    }

    @Override
    public int getDataBindingVar() {
        return 1;
    }
}
