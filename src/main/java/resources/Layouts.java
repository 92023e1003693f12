package resources;

import com.priravik.driver.R;

/** Layouts of the order screen's bottom panels (app.panel). */
public abstract class Layouts {
    public static int inPlacePanel = R.layout.panel_in_place;
    public static int missionPanel = R.layout.panel_mission;
    public static int panicPanel = R.layout.panel_panic;
}
