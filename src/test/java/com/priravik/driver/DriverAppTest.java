package com.priravik.driver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.DriverApplication;
import holders.ValidatorHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application that the manifest names starts, filled from its graph, and runs its onCreate whole. */
@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {

    @Test
    public void theManifestsApplicationStartsWholeInTheMainProcess() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof DriverApp);
        assertNotNull(((DriverApp) app).getComponent());
        // The steps of every process: the validator from the graph, then the app context.
        assertNotNull(ValidatorHolder.validator);
        assertSame(app, DriverApplication.getAppContext());
        // The main process's steps ran to the first-open flag.
        assertFalse(app.getSharedPreferences("Preferences", 0).getBoolean("first_open_program", true));
    }
}
