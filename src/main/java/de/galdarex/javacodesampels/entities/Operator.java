/*
 * Operator entries for the operators topic, each a headline plus three column texts taken from
 * string resources. getListItems builds four groups in the order of the arythmetic, crement, equal
 * and bool resources, and the LayoutInfo methods give the list fragment the operator item layout.
 * Unlike the other entities it does no HTML parsing, and all four fields are returned as plain
 * Strings.
 */
package de.galdarex.javacodesampels.entities;

import android.content.Context;
import android.content.res.Resources;

import de.galdarex.javacodesampels.MyApplication;
import de.galdarex.javacodesampels.R;

import java.util.ArrayList;
import java.util.List;

public class Operator implements LayoutInfo {
    String headline;
    /**
     * There are three column texts per row, and the getters hand them back exactly as stored, with
     * no markup conversion.
     */
    String first;
    String second;
    String third;

    public Operator(String headline, String first, String second, String third) {
        this.headline = headline;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }


    public static List<Operator> getListItems() {
        // Creates a new list on each call, filled in the order the groups appear.
        ArrayList<Operator> types = new ArrayList<Operator>();
        Context ctx = MyApplication.getApplication();
        Resources res = ctx.getResources();

        // Each group reads a headline and three column strings whose resource names share one
        // prefix, so a new group needs all four.
        types.add(new Operator(res.getString(R.string.arythmetic_headline),
                res.getString(R.string.arythmetic_first_column),
                res.getString(R.string.arythmetic_second_column),
                res.getString(R.string.arythmetic_third_column)));

        types.add(new Operator(res.getString(R.string.crement_headline),
                res.getString(R.string.crement_first_column),
                res.getString(R.string.crement_second_column),
                res.getString(R.string.crement_third_column)));

        types.add(new Operator(res.getString(R.string.equal_headline),
                res.getString(R.string.equal_first_column),
                res.getString(R.string.equal_second_column),
                res.getString(R.string.equal_third_column)));

        types.add(new Operator(res.getString(R.string.bool_headline),
                res.getString(R.string.bool_first_column),
                res.getString(R.string.bool_second_column),
                res.getString(R.string.bool_third_column)));

        return types;
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_operator;
    }

    @Override
    public int getDataBindingVar() {
        // A fixed literal binding value for operator items.
        return 6;
    }
}
