/*
 * Serves the surveys area: web pages, survey lists, announcements and notifications, plus the
 * filters, auto-assign filters and system-problems screens shared with other routers. Web pages
 * start directly through the factory with internal off and session on. The two filters screens
 * start for a result under request code 224, and the rest use a plain startActivity.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.notifications.NotificationsActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.announcements.AnnouncementsActivity;
import com.priravik.feature.surveys.ui.SurveyListActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import surveys.SurveysNavigation;

public final class SurveysAnnouncementsRouter implements SurveysNavigation {

    /**
     * Starts the activity itself instead of returning an intent, so callers cannot add extras.
     */
    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url, String pageCode) {
        WebActivityFactory.start(context, url, pageCode, false, true);
    }

    @Override
    public void openFiltersList(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openSystemProblems(@NonNull Context context) {
        SystemProblemsFlowActivity.Companion.start(context, true,false);
    }

    /**
     * Shares request code 224 with openFiltersList, so the receiving activity cannot tell the two
     * screens' results apart by code alone.
     */
    @Override
    public void openAutoAssignFilters(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, AutoAssignFiltersActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openSurveyList(@NonNull Context context, @NonNull String title) {
        SurveyListActivity.Companion.start(context, title);
    }

    /**
     * Announcements and notifications use the same empty-intent and setClass pattern, with no
     * result awaited.
     */
    @Override
    public void openAnnouncements(@NonNull Context context) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(context, AnnouncementsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openNotifications(@NonNull Context context) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(context, NotificationsActivity.class);
        context.startActivity(intent);
    }
}
