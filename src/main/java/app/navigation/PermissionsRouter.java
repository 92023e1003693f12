/*
 * Starts the permissions wizard, passing the login intent unchanged, or opens the system-problems
 * flow with both flags off.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quararo.permission_wizard.PermissionsWizardActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import permissions.PermissionsNavigation;

public final class PermissionsRouter implements PermissionsNavigation {

    @Override
    public void openPermissionsWizard(@NonNull Context context, @NonNull Intent loginIntent) {
        PermissionsWizardActivity.Companion.start(context, loginIntent);
    }

    /**
     * The other routers' openSystemProblems pass true as the first flag; here both flags are
     * false.
     */
    @Override
    public void openSystemProblemsNoFlag(@NonNull Context context) {
        SystemProblemsFlowActivity.Companion.start(context, false, false);
    }
}
