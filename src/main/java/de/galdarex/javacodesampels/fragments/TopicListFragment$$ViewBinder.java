/*
 * Binds the RecyclerView with id rv in a TopicListFragment's layout to its rv field, and clears it
 * on unbind.
 */
package de.galdarex.javacodesampels.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import de.galdarex.javacodesampels.R;

// Generated code from Butter Knife. Do not modify!
public class TopicListFragment$$ViewBinder<T extends TopicListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the destroyed view be released while the fragment lives on.
    target.rv = null;
  }
}
