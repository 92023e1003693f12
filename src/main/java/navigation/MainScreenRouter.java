package navigation;

import app.main.SheetStateHolder;

/** The main screen's sheet state (SheetStateHolder) under the name the VoIP component gives it. */
public class MainScreenRouter extends SheetStateHolder {
}
