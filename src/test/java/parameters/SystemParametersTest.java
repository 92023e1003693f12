/*
 * Checks that SystemParameters keeps the key/value pairs of the latest reply, and that
 * CallTypesPanelFlag and ArrivalButtonRadius read those pairs each time they are asked rather than
 * once when they are built.
 */
package parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.settings.ArrivalButtonRadius;
import app.settings.CallTypesPanelFlag;

import java.util.Map;

import org.junit.Test;

/** Server system parameters, filled as a reply fills them and read by the app's own flags. */
public class SystemParametersTest {
    @Test
    public void flagsReadWhatTheReplyFilled() {
        SystemParameters parameters = new SystemParameters();
        CallTypesPanelFlag flag = new CallTypesPanelFlag(parameters);
        // With no reply yet, the flag reads false.
        assertFalse(flag.isEnabled());

        // "1" switches the panel flag on, and the string "150" comes back from the radius reader
        // as the Integer 150.
        parameters.update(Map.of("NEW_PANEL_WITH_CALL_TYPES", "1", "radius_to_display_arrival_button", "150"));

        assertTrue(flag.isEnabled());
        assertEquals(Integer.valueOf(150), new ArrivalButtonRadius(parameters).readArrivalButtonRadius());
    }

    @Test
    public void aLaterReplyReplacesTheWholeSet() {
        SystemParameters parameters = new SystemParameters();
        parameters.update(Map.of("NEW_PANEL_WITH_CALL_TYPES", "1", "radius_to_display_arrival_button", "150"));

        // This map has no radius key, and the radius then reads null, so update replaces the whole
        // set instead of merging into it.
        parameters.update(Map.of("NEW_PANEL_WITH_CALL_TYPES", "0"));

        assertFalse(new CallTypesPanelFlag(parameters).isEnabled());
        assertNull(new ArrivalButtonRadius(parameters).readArrivalButtonRadius());
    }
}
