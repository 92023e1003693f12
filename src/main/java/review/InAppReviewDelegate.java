package review;

/** AppReviewDelegate under the name that the screen components hand it by (app.routes.RoutesComponent). */
public class InAppReviewDelegate extends AppReviewDelegate implements Aa.Navigator, app.voice.VoiceControllerHolder {
}
