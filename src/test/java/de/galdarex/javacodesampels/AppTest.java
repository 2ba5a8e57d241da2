/*
 * Runs the real MainActivity under Robolectric and checks its screens through the shared
 * RecyclerView with id rv. Every test starts fresh from start(). Each step that commits a fragment
 * transaction is followed by idle(), which drains the main looper so the new fragment and its rows
 * exist before the assertions look. row() only finds positions that have been laid out; for any
 * other position it fails with a NullPointerException.
 */
package de.galdarex.javacodesampels;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would and walks its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Topic titles in grid order. Tests open a topic by its index here, so open(4) is Loops and
     * open(6) is About.
     */
    static final String[] TOPICS = {"Types", "Operators", "Modifiers", "Conditions", "Loops", "Lists", "About"};

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start, resume and visible, so onCreate has
        // already added the topic grid.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.rv);
    }

    View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    void open(int topic) {
        // Clicking a grid row opens its topic. commit() only schedules the replace, so idle is
        // needed before the new screen can be read.
        row(topic).performClick();
        idle();
    }

    @Test
    public void startShowsTheTopicGrid() {
        assertEquals("Java Code Samples", title());
        // The grid has three columns, and every topic row shows its title and an image.
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertEquals(TOPICS.length, list().getAdapter().getItemCount());
        for (int i = 0; i < TOPICS.length; i++) {
            assertEquals(TOPICS[i], text(row(i), R.id.topic).toString());
            assertNotNull(((ImageView) row(i).findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void backReturnsToTheGrid() {
        open(4);
        assertEquals("Loops", title());
        // Back pops the replace transaction, and the grid returns with its rows bound again.
        activity.onBackPressed();
        idle();
        assertEquals("Java Code Samples", title());
        assertEquals("Operators", text(row(1), R.id.topic).toString());
    }

    @Test
    public void topicSurvivesRecreation() {
        open(0);
        // recreate() rebuilds the activity with saved state, so MainActivity adds no new grid and
        // the restored Types fragment must show its eight rows. The controller now holds a new
        // instance, which is why activity is read again.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals("Types", title());
        assertEquals(8, list().getAdapter().getItemCount());
        assertEquals("boolean", text(row(0), R.id.headline).toString());
    }

    @Test
    public void eachTopicShowsItsRows() {
        // Row counts and first headlines for the first six topics, by index into TOPICS. About, at
        // index 6, has its own test.
        int[] counts = {8, 4, 4, 2, 3, 3};
        String[] headlines = {"boolean", "Arithmetic operators", "private", "if", "for", "Declaration"};
        for (int i = 0; i < counts.length; i++) {
            open(i);
            assertEquals(TOPICS[i], title());
            assertEquals(counts[i], list().getAdapter().getItemCount());
            assertEquals(headlines[i], text(row(0), R.id.headline).toString());
            assertTrue(text(row(0), R.id.description).length() > 0);
            assertTrue(text(row(0), R.id.sample).length() > 0);
            if (i == 0) {
                // range and sample are parsed from HTML
                assertEquals("-27 to 27-1 (-128 to 127)", text(row(1), R.id.range).toString());
                // Markup is gone from the plain text but kept as spans, hence the Spanned check.
                assertTrue(text(row(1), R.id.range) instanceof Spanned);
                // The sample keeps its line break, shown as a newline in the expected text.
                assertEquals("boolean done = false;\ndone = !done;", text(row(0), R.id.sample).toString());
            }
            if (i == 1) {
                // Only the operator row has an operator field. Its first row lists the arithmetic
                // operators one per line.
                assertEquals("+\n-\n*\n/\n%", text(row(0), R.id.operator).toString());
            }
            // Going back is needed before the next topic, since open() clicks a row of the grid.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void aboutShowsItsLines() {
        open(6);
        // Expected lines come from the same resource the fragment reads, so the test follows edits
        // to the array.
        String[] lines = activity.getResources().getStringArray(R.array.about);
        assertEquals(lines.length, list().getAdapter().getItemCount());
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], text(row(i), R.id.topic).toString());
        }
        activity.onBackPressed();
        idle();
        // After back, the grid is shown again with Types as its first row.
        assertEquals("Types", text(row(0), R.id.topic).toString());
    }
}
