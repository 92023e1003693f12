package screens;

/** ScreenTracker under the name that the screen components hand it by (app.routes.RoutesComponent). */
public class CurrentScreenRepository extends ScreenTracker implements D9.PaymentRepository, app.sheets.BottomSheetController, app.auth.SessionManager {
}
