/*
 * Checks the injection wiring under Robolectric. The application Robolectric creates must expose
 * its component, its app data and an Android injector. An activity taken through create must have
 * its view model set and must share the very same app data object as the application.
 */
package com.telvedex.app.android.appdata;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.framework.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void applicationIsInjectedByTheComponentItBuilds() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.getApplicationComponent());
        assertNotNull(application.getAppData());
        assertNotNull(application.androidInjector());
    }

    @Test
    public void activityGetsItsSubcomponentAndTheApplicationSingletons() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        // Only create() is run, so the fields must already be set once onCreate has finished.
        FeaturesActivity activity = Robolectric.buildActivity(FeaturesActivity.class).create().get();
        assertNotNull(activity.viewModel);
        // assertSame checks identity, so a separate app data instance for the activity fails.
        assertSame(application.getAppData(), activity.getAppData());
    }
}
