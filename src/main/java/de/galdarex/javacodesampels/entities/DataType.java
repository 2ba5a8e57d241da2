/*
 * DataType entries describe Java's primitive types, each with a headline, a description, a value
 * range and a sample, the last two stored as HTML markup. getDataTypes reads all four texts per
 * type from string resources and returns the eight entries, and the LayoutInfo methods give the
 * shared list fragment the data type item layout and binding variable. Unlike the other entity
 * classes, the factory here is named getDataTypes, and Topic calls it for the types screen.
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

public class DataType implements LayoutInfo {
    String headline;
    String description;
    /**
     * range and sample hold markup, while headline and description are plain text returned
     * unchanged.
     */
    String range;
    String sample;

    public DataType(String headline, String description, String range, String sample) {
        this.headline = headline;
        this.description = description;
        this.range = range;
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
     * Returns a Spanned parsed from the stored markup on each call, not the String that setRange
     * stored.
     */
    public Spanned getRange() {
        return Html.fromHtml(range);
    }

    public void setRange(String range) {
        this.range = range;
    }

    public Spanned getSample() {
        return Html.fromHtml(sample);
    }

    public void setSample(String sample) {
        this.sample = sample;
    }



    public static List<DataType> getDataTypes() {
        // Builds a new list on every call, in the order boolean, byte, short, int, long, float,
        // double, char, as added below.
        ArrayList<DataType> types = new ArrayList<DataType>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        // Each entry reads four resource strings that share one prefix, so adding a type means
        // four new strings and one more add call here.
        types.add(new DataType(res.getString(R.string.type_boolean_header),
                res.getString(R.string.type_boolean_description),
                res.getString(R.string.type_boolean_range),
                res.getString(R.string.type_boolean_sample)));

        types.add(new DataType(res.getString(R.string.type_byte_header),
                res.getString(R.string.type_byte_description),
                res.getString(R.string.type_byte_range),
                res.getString(R.string.type_byte_sample)));

        types.add(new DataType(res.getString(R.string.type_short_header),
                res.getString(R.string.type_short_description),
                res.getString(R.string.type_short_range),
                res.getString(R.string.type_short_sample)));

        types.add(new DataType(res.getString(R.string.type_int_header),
                res.getString(R.string.type_int_description),
                res.getString(R.string.type_int_range),
                res.getString(R.string.type_int_sample)));

        types.add(new DataType(res.getString(R.string.type_long_header),
                res.getString(R.string.type_long_description),
                res.getString(R.string.type_long_range),
                res.getString(R.string.type_long_sample)));

        types.add(new DataType(res.getString(R.string.type_float_header),
                res.getString(R.string.type_float_description),
                res.getString(R.string.type_float_range),
                res.getString(R.string.type_float_sample)));

        types.add(new DataType(res.getString(R.string.type_double_header),
                res.getString(R.string.type_double_description),
                res.getString(R.string.type_double_range),
                res.getString(R.string.type_double_sample)));

        types.add(new DataType(res.getString(R.string.type_char_header),
                res.getString(R.string.type_char_description),
                res.getString(R.string.type_char_range),
                res.getString(R.string.type_char_sample)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_data_type;
    }

    @Override
    public int getDataBindingVar() {
        // A fixed literal, and none of the other entity classes shown returns 8.
        return 8;
    }
}
