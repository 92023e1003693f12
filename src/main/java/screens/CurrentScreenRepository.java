package screens;

/** ScreenTracker under the name that the screen components hand it by (app.routes.RoutesComponent). */
public class CurrentScreenRepository extends ScreenTracker implements app.sheets.BottomSheetController, app.auth.SessionManager {
}
