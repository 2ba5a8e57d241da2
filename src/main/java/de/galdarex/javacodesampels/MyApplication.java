/*
 * Keeps a process-wide handle to the application, set in onCreate, and to the main activity, which
 * MainActivity sets in each of its own onCreate calls. Until Application.onCreate has run,
 * getApplication returns null.
 */
package de.galdarex.javacodesampels;

import android.app.Application;

/**
 * Application of the app. Gives the entities, fragments and view holders the context and the
 * MainActivity.
 */
public class MyApplication extends Application {
    private static MyApplication application;

    MainActivity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static MyApplication getApplication() {
        return application;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
