/*
 * Assembles a PermissionWizardFeature from nine injected providers: a Context, Analytics, a
 * UserSettingsUploader, LocationAccess, the background-location flag, and four use cases about
 * background-location requests and a bubble permission. The constructor and the static create()
 * only null-check and store the providers, and nothing is fetched until get(). Each get() call
 * draws one value from every provider, null-checks and casts it, then passes all nine to the
 * Companion. The Companion checks them again and constructs a new feature. The Companion keeps no
 * state, so concurrent get() calls share only the providers themselves.
 */
package permissions;

import javax.inject.Provider;
import usecases.CanRequestBackgroundLocationUseCase;
import usecases.IgnoreBubblePermissionUseCase;
import usecases.IncrementCountRequestBackgroundLocationUseCase;
import usecases.ShouldShowBubblePermissionUseCase;

import Fj.d_2;

import android.content.Context;

import app.shell.LocationAccess;

import app.providers.UserSettingsUploader;

import com.quararo.permission_wizard.PermissionWizardFeature;

import tracking.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionWizardProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    private final Provider contextProvider;
    private final Provider analyticsProvider;
    /**
     * Despite its name, the value from this provider is cast to UserSettingsUploader in get(), not
     * to an analytics type.
     */
    private final Provider userPreferencesAnalyticsProvider;
    private final Provider locationAccessProvider;
    /**
     * Must yield a BackgroundLocationPermissionFlag, such as the one
     * BackgroundLocationPermissionFlagProvider builds; the flag reads its system parameter only
     * when isEnabled() is called, not here.
     */
    private final Provider backgroundLocationPermissionEnableFlagProvider;
    private final Provider canRequestBackgroundLocationProvider;
    private final Provider incrementCountRequestBackgroundLocationProvider;
    private final Provider shouldShowBubblePermissionProvider;
    private final Provider ignoreBubblePermissionProvider;

    /**
     * All nine parameters share the type Provider, so the compiler cannot catch two swapped
     * arguments. A swap only shows up as a ClassCastException when get() casts the results. The
     * order here must stay identical to create() and Companion.createProvider().
     */
    public PermissionWizardProvider(Provider context, Provider analytics, Provider userPreferencesAnalytics, Provider locationAccess, Provider backgroundLocationPermissionEnableFlag, Provider canRequestBackgroundLocation, Provider incrementCountRequestBackgroundLocation, Provider shouldShowBubblePermission, Provider ignoreBubblePermission) {
        // Checks run in parameter order, so if several arguments are null the exception names the
        // first one, for example context before analytics.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(userPreferencesAnalytics, "userPreferencesAnalytics");
        Intrinsics.checkNotNullParameter(locationAccess, "locationAccess");
        Intrinsics.checkNotNullParameter(backgroundLocationPermissionEnableFlag, "backgroundLocationPermissionEnableFlag");
        Intrinsics.checkNotNullParameter(canRequestBackgroundLocation, "canRequestBackgroundLocation");
        Intrinsics.checkNotNullParameter(incrementCountRequestBackgroundLocation, "incrementCountRequestBackgroundLocation");
        Intrinsics.checkNotNullParameter(shouldShowBubblePermission, "shouldShowBubblePermission");
        Intrinsics.checkNotNullParameter(ignoreBubblePermission, "ignoreBubblePermission");
        // Fields are assigned only after all nine checks pass; a rejected call throws before any
        // field is set and yields no object.
        this.contextProvider = context;
        this.analyticsProvider = analytics;
        this.userPreferencesAnalyticsProvider = userPreferencesAnalytics;
        this.locationAccessProvider = locationAccess;
        this.backgroundLocationPermissionEnableFlagProvider = backgroundLocationPermissionEnableFlag;
        this.canRequestBackgroundLocationProvider = canRequestBackgroundLocation;
        this.incrementCountRequestBackgroundLocationProvider = incrementCountRequestBackgroundLocation;
        this.shouldShowBubblePermissionProvider = shouldShowBubblePermission;
        this.ignoreBubblePermissionProvider = ignoreBubblePermission;
    }

    /**
     * Takes arguments in the same order as the constructor; they are null-checked in
     * createProvider and again in the constructor, so a null fails at the first of those checks.
     */
    public static final PermissionWizardProvider create(Provider context, Provider analytics, Provider userPreferencesAnalytics, Provider locationAccess, Provider backgroundLocationPermissionEnableFlag, Provider canRequestBackgroundLocation, Provider incrementCountRequestBackgroundLocation, Provider shouldShowBubblePermission, Provider ignoreBubblePermission) {
        return factory.createProvider(context, analytics, userPreferencesAnalytics, locationAccess, backgroundLocationPermissionEnableFlag, canRequestBackgroundLocation, incrementCountRequestBackgroundLocation, shouldShowBubblePermission, ignoreBubblePermission);
    }

    /**
     * Produces a new PermissionWizardFeature on every call. Whether the nine dependencies are new
     * or shared depends on each Provider, because get() caches none of them.
     */
    @Override
    public PermissionWizardFeature get() {
        Companion companion = factory;
        // Dependencies are fetched in constructor order. Each result goes through Intrinsics.h and is
        // cast to its expected type before the next provider is called. A wrong provider therefore
        // fails at the first mismatched cast, and the providers after it are never called.
        Object obj = this.contextProvider.get();
        // A provider that returns null fails here, with a message naming get(...), before its cast
        // is reached.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Context context = (Context) obj;
        Object obj2 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Analytics analytics = (Analytics) obj2;
        Object obj3 = this.userPreferencesAnalyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        UserSettingsUploader userPreferencesAnalytics = (UserSettingsUploader) obj3;
        Object obj4 = this.locationAccessProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        LocationAccess locationAccess = (LocationAccess) obj4;
        Object obj5 = this.backgroundLocationPermissionEnableFlagProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        // BackgroundLocationPermissionFlag is final, so only an instance of exactly that class
        // passes this cast.
        BackgroundLocationPermissionFlag backgroundLocationPermissionEnableFlag = (BackgroundLocationPermissionFlag) obj5;
        Object obj6 = this.canRequestBackgroundLocationProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        CanRequestBackgroundLocationUseCase canRequestBackgroundLocation = (CanRequestBackgroundLocationUseCase) obj6;
        Object obj7 = this.incrementCountRequestBackgroundLocationProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        IncrementCountRequestBackgroundLocationUseCase incrementCountRequestBackgroundLocation = (IncrementCountRequestBackgroundLocationUseCase) obj7;
        Object obj8 = this.shouldShowBubblePermissionProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        ShouldShowBubblePermissionUseCase shouldShowBubblePermission = (ShouldShowBubblePermissionUseCase) obj8;
        // The ninth value is cast inline in the call below rather than stored in a local, but its
        // check and cast still run before createPermissionWizard.
        Object obj9 = this.ignoreBubblePermissionProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        // Every value reaches the Companion already non-null, so its checks cannot fail on this
        // path; they matter only when createPermissionWizard is called directly.
        return companion.createPermissionWizard(context, analytics, userPreferencesAnalytics, locationAccess, backgroundLocationPermissionEnableFlag, canRequestBackgroundLocation, incrementCountRequestBackgroundLocation, shouldShowBubblePermission, (IgnoreBubblePermissionUseCase) obj9);
    }

    /**
     * Holds the construction logic shared by the static create() and by get(); it has no fields,
     * so the single factory instance serves all callers.
     */
    public static final class Companion {
        /**
         * The DefaultConstructorMarker is ignored; the outer class passes null through it to reach
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the provider only; none of the nine providers is called here.
         */
        public final PermissionWizardProvider createProvider(Provider context, Provider analytics, Provider userPreferencesAnalytics, Provider locationAccess, Provider backgroundLocationPermissionEnableFlag, Provider canRequestBackgroundLocation, Provider incrementCountRequestBackgroundLocation, Provider shouldShowBubblePermission, Provider ignoreBubblePermission) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(userPreferencesAnalytics, "userPreferencesAnalytics");
            Intrinsics.checkNotNullParameter(locationAccess, "locationAccess");
            Intrinsics.checkNotNullParameter(backgroundLocationPermissionEnableFlag, "backgroundLocationPermissionEnableFlag");
            Intrinsics.checkNotNullParameter(canRequestBackgroundLocation, "canRequestBackgroundLocation");
            Intrinsics.checkNotNullParameter(incrementCountRequestBackgroundLocation, "incrementCountRequestBackgroundLocation");
            Intrinsics.checkNotNullParameter(shouldShowBubblePermission, "shouldShowBubblePermission");
            Intrinsics.checkNotNullParameter(ignoreBubblePermission, "ignoreBubblePermission");
            return new PermissionWizardProvider(context, analytics, userPreferencesAnalytics, locationAccess, backgroundLocationPermissionEnableFlag, canRequestBackgroundLocation, incrementCountRequestBackgroundLocation, shouldShowBubblePermission, ignoreBubblePermission);
        }

        /**
         * Unlike createProvider, the parameters here are declared with nine different types, so
         * the compiler checks the arguments instead of relying on run-time casts.
         */
        public final PermissionWizardFeature createPermissionWizard(Context context, Analytics analytics, UserSettingsUploader userPreferencesAnalytics, LocationAccess locationAccess, BackgroundLocationPermissionFlag backgroundLocationPermissionEnableFlag, CanRequestBackgroundLocationUseCase canRequestBackgroundLocation, IncrementCountRequestBackgroundLocationUseCase incrementCountRequestBackgroundLocation, ShouldShowBubblePermissionUseCase shouldShowBubblePermission, IgnoreBubblePermissionUseCase ignoreBubblePermission) {
            // Repeats the checks already done in get(), so a direct caller that passes null fails
            // here, naming the parameter, before the feature is constructed.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(userPreferencesAnalytics, "userPreferencesAnalytics");
            Intrinsics.checkNotNullParameter(locationAccess, "locationAccess");
            Intrinsics.checkNotNullParameter(backgroundLocationPermissionEnableFlag, "backgroundLocationPermissionEnableFlag");
            Intrinsics.checkNotNullParameter(canRequestBackgroundLocation, "canRequestBackgroundLocation");
            Intrinsics.checkNotNullParameter(incrementCountRequestBackgroundLocation, "incrementCountRequestBackgroundLocation");
            Intrinsics.checkNotNullParameter(shouldShowBubblePermission, "shouldShowBubblePermission");
            Intrinsics.checkNotNullParameter(ignoreBubblePermission, "ignoreBubblePermission");
            // A new feature is built on each call; the Companion caches nothing.
            return new PermissionWizardFeature(context, analytics, userPreferencesAnalytics, locationAccess, backgroundLocationPermissionEnableFlag, canRequestBackgroundLocation, incrementCountRequestBackgroundLocation, shouldShowBubblePermission, ignoreBubblePermission);
        }
    }
}
