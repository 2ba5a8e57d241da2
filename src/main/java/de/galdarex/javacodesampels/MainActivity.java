/*
 * Hosts every screen in one container. On first start it adds the topic grid, and replaceFragment
 * swaps in another fragment while keeping the old one on the back stack. It registers itself with
 * MyApplication before anything else, so code that has no reference to it can still reach
 * replaceFragment.
 */
package de.galdarex.javacodesampels;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import de.galdarex.javacodesampels.fragments.TopicListFragment;

/**
 * Shows the topics at start and every topic's fragment in one container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including after a recreation, so MyApplication hands out the new
        // activity and not the destroyed one.
        MyApplication.getApplication().setMainActivity(this);
        setContentView(R.layout.activity_main);

        // After a restart the fragment manager brings back its fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new TopicListFragment())
                    .commit();
        }
    }

    /**
     * Shows the fragment in place of the current one; back returns to the one before.
     */
    public void replaceFragment(Fragment fragment) {
        // addToBackStack(null) records the replace transaction, so back pops it and the previous
        // fragment is shown again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
