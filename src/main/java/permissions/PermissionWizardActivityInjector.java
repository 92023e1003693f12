/*
 * Injects three dependencies into a PermissionsWizardActivity through its setters: an Analytics
 * object and two Provider instances, one for an application holder and one for a view model. The
 * abstract outer class only exposes static entry points that forward to the shared Companion. The
 * Companion rejects a null activity or a null value through Intrinsics before it calls the
 * matching setter. No state is kept between calls, and the code sets no order among the three
 * injections.
 */
package permissions;

import javax.inject.Provider;
import com.quararo.permission_wizard.PermissionsWizardActivity;

import tracking.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionWizardActivityInjector {
    public static final Companion factory = new Companion(null);

    /**
     * Forwards unchanged to the Companion, so the null checks and the setter call happen there.
     */
    public static final void injectAnalytics(PermissionsWizardActivity activity, Analytics analytics) {
        factory.injectAnalytics(activity, analytics);
    }

    public static final void injectApplicationHolderProvider(PermissionsWizardActivity activity, Provider applicationHolderProvider) {
        factory.injectApplicationHolderProvider(activity, applicationHolderProvider);
    }

    public static final void injectViewModelProvider(PermissionsWizardActivity activity, Provider viewModelProvider) {
        factory.injectViewModelProvider(activity, viewModelProvider);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void injectAnalytics(PermissionsWizardActivity permissionsWizardActivity, Analytics analytics) {
            // Both the activity and the value are passed to Intrinsics.i before the setter runs. The
            // activity is labelled "instance", and the value is labelled with its parameter name.
            Intrinsics.checkNotNullParameter(permissionsWizardActivity, "instance");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            permissionsWizardActivity.setAnalytics(analytics);
        }

        public final void injectApplicationHolderProvider(PermissionsWizardActivity permissionsWizardActivity, Provider applicationHolderProvider) {
            Intrinsics.checkNotNullParameter(permissionsWizardActivity, "instance");
            Intrinsics.checkNotNullParameter(applicationHolderProvider, "applicationHolderProvider");
            // The Provider is handed over as is and get() is never called here, so its value is
            // produced only when the activity calls it.
            permissionsWizardActivity.setApplicationHolderProvider(applicationHolderProvider);
        }

        public final void injectViewModelProvider(PermissionsWizardActivity permissionsWizardActivity, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(permissionsWizardActivity, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            permissionsWizardActivity.setViewModelProvider(viewModelProvider);
        }
    }
}
