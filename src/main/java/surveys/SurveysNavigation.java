/*
 * Each method opens one screen and returns nothing; most need only a Context, but both filter
 * screens take an Activity, so a caller must hold one to reach them.
 */
package surveys;

import android.app.Activity;
import android.content.Context;

/** The screens that surveys, announcements and notifications open (app.navigation.SurveysAnnouncementsRouter). */
public interface SurveysNavigation {
    void openWebPage(Context context, String url, String pageCode);

    void openFiltersList(Activity activity);

    void openSystemProblems(Context context);

    void openAutoAssignFilters(Activity activity);

    void openSurveyList(Context context, String title);

    void openAnnouncements(Context context);

    void openNotifications(Context context);
}
