/*
 * Implements Navigator2 by mapping each request to a fixed launch. The targets are the web screen
 * with an agreement extra, the filters list and auto-assign filters screens for a result, the
 * system-problems flow, options editing, edit route and the onboarding wizard. navigateBack opens
 * the filters list and openCarsScreen opens the system-problems flow, so the bodies rather than
 * the names show where each call lands.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.edit_route.EditRouteActivity;
import com.quararo.onboarding_wizard.OnboardingWizardActivity;
import com.quararo.order_options_edit.options.OptionsEditActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import java.util.List;

import app.base.Navigator2;
import intent.util.IntentExtensionsKt;
import kotlin.Pair;

public final class MainNavigationRouter implements Navigator2 {

    /**
     * Builds the standard web intent with internal off and session on, then adds the boolean extra
     * web_accept_agreement set to true. putExtra returns the same intent, so the chained value is
     * what callers receive.
     */
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull String url, String pageCode) {
        return WebActivityFactory.getStartIntent(context, url, pageCode, false, true)
                .putExtra("web_accept_agreement", true);
    }

    /**
     * Starts the filters list under request code 224, the same code that finishScreen uses for the
     * auto-assign filters screen.
     */
    @Override
    public void navigateBack(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openCarsScreen(@NonNull Context context) {
        SystemProblemsFlowActivity.Companion.start(context, true,false);
    }

    @Override
    public void finishScreen(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, AutoAssignFiltersActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    /**
     * Options editing here always opens as editable, with isReadOnly fixed to false.
     */
    @Override
    public void openCarDetails(@NonNull Context context, long id, @NonNull String action) {
        OptionsEditActivity.Companion.start(context, id, action, false);
    }

    /**
     * Both edit-route flags are fixed to false.
     */
    @Override
    public void openHomeScreen(@NonNull Context context) {
        EditRouteActivity.Companion.start(context, false, false);
    }

    /**
     * The raw List goes unchanged to the onboarding wizard's intent builder; nothing here checks
     * its element types.
     */
    @NonNull
    @Override
    public Intent createShareIntent(@NonNull Context context, @NonNull List onboardingPreview) {
        return OnboardingWizardActivity.Companion.createIntent(context, onboardingPreview);
    }
}
