/*
 * Starts MainActivity as a device would, drains the main looper, then prints the action bar title
 * and the title of each topic row on the first screen. It asserts nothing.
 */
package de.galdarex.javacodesampels;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a device would (mvn test -Dtest=Launch) and prints its first
 * screen. Not one of the tests: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // Walks the attached child views rather than adapter positions, so only rows the
        // RecyclerView has laid out are printed, numbered from 1.
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println("Topic " + (i + 1) + ": " + ((TextView) rv.getChildAt(i).findViewById(R.id.topic)).getText());
        }
    }
}
