/*
 * Builds ConfigurationApk over the Robolectric application and reads its package, debug flag and
 * log mode from it. FeedbackTypesPanelChecker combines it with SystemParameters. The second test
 * sets FLAG_DEBUGGABLE on the live ApplicationInfo, and the same ConfigurationApk object then
 * reports a debug build, so the flag is read on each call.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.feedback.ui.FeedbackTypesPanelChecker;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parameters.SystemParameters;

/** Build facts read from the app itself: its settings, its package and its debuggable flag. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationApkTest {
    @Test
    public void aStoreBuildLeavesTheFeedbackPanelToTheServer() {
        SystemParameters parameters = new SystemParameters();
        FeedbackTypesPanelChecker checker = new FeedbackTypesPanelChecker(parameters, new ConfigurationApk(RuntimeEnvironment.getApplication()));
        // With no parameters and a build that is not debuggable, the panel is not required.
        // Setting the server parameter to "1" makes it required.
        assertFalse(checker.isTypesPanelRequired());

        parameters.update(Map.of("NEED_OPEN_FEEDBACK_TYPES_PANEL_BEFORE_CREATE_TICKET", "1"));

        assertTrue(checker.isTypesPanelRequired());
    }

    @Test
    public void theDebuggableFlagMakesADebugBuildThatLogsToLogcat() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationApk configuration = new ConfigurationApk(app);
        assertEquals("com.priravik.driver", configuration.applicationId());
        assertFalse(configuration.isDebug());
        assertFalse(configuration.logMode().isDebugLogEnabled());
        assertFalse(configuration.logMode().isTreeLogEnabled());

        // Changes the flags of the running application itself; the same configuration object is
        // then asked again.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;

        assertTrue(configuration.isDebug());
        assertTrue(configuration.logMode().isDebugLogEnabled());
    }
}
