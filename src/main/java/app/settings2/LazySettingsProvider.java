package app.settings2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Provides {@link AppSettingsActions} with lazily resolved dependencies.
 */
public final class LazySettingsProvider implements Fj.d_2 {

    /**
     * Twenty-eight holders, one per constructor argument of AppSettingsActions. The declaration
     * order here is the order used in every parameter list and call in this file. All are final,
     * so a provider keeps the same set for its whole life.
     */
    private final Yl.a_2 legacyPreferencesLazy;
    private final Yl.a_2 showMapZoomControlsLazy;
    private final Yl.a_2 hideMapZoomControlsLazy;
    private final Yl.a_2 showAppThemeButtonLazy;
    private final Yl.a_2 hideAppThemeButtonLazy;
    private final Yl.a_2 enableUseOfflineMapsLazy;
    private final Yl.a_2 disableUseOfflineMapsLazy;
    private final Yl.a_2 setAppThemeLazy;
    private final Yl.a_2 enableAutoSwitchThemeLazy;
    private final Yl.a_2 disableAutoSwitchThemeLazy;
    private final Yl.a_2 enableOrdersCompactLazy;
    private final Yl.a_2 disableOrdersCompactLazy;
    private final Yl.a_2 enableVibrationLazy;
    private final Yl.a_2 disableVibrationLazy;
    private final Yl.a_2 enableVoiceLazy;
    private final Yl.a_2 disableVoiceLazy;
    private final Yl.a_2 enableShowAppLaunchButtonLazy;
    private final Yl.a_2 disableShowAppLaunchButtonLazy;
    private final Yl.a_2 enableReversedButtonsDialogLazy;
    private final Yl.a_2 disableReversedButtonsDialogLazy;
    private final Yl.a_2 enableKeepScreenOnLazy;
    private final Yl.a_2 disableKeepScreenOnLazy;
    private final Yl.a_2 enableUseVoipLazy;
    private final Yl.a_2 disableUseVoipLazy;
    private final Yl.a_2 enableAssignedOrderShimmerLazy;
    private final Yl.a_2 disableAssignedOrderShimmerLazy;
    private final Yl.a_2 showOrganizationNameLazy;
    private final Yl.a_2 hideOrganizationNameLazy;

    /**
     * Every parameter has the same type, Yl.a_2, so swapping two arguments still compiles. Callers
     * and the assignments below must follow the field order exactly.
     */
    public LazySettingsProvider(
            Yl.a_2 legacyPreferencesLazy,
            Yl.a_2 showMapZoomControlsLazy,
            Yl.a_2 hideMapZoomControlsLazy,
            Yl.a_2 showAppThemeButtonLazy,
            Yl.a_2 hideAppThemeButtonLazy,
            Yl.a_2 enableUseOfflineMapsLazy,
            Yl.a_2 disableUseOfflineMapsLazy,
            Yl.a_2 setAppThemeLazy,
            Yl.a_2 enableAutoSwitchThemeLazy,
            Yl.a_2 disableAutoSwitchThemeLazy,
            Yl.a_2 enableOrdersCompactLazy,
            Yl.a_2 disableOrdersCompactLazy,
            Yl.a_2 enableVibrationLazy,
            Yl.a_2 disableVibrationLazy,
            Yl.a_2 enableVoiceLazy,
            Yl.a_2 disableVoiceLazy,
            Yl.a_2 enableShowAppLaunchButtonLazy,
            Yl.a_2 disableShowAppLaunchButtonLazy,
            Yl.a_2 enableReversedButtonsDialogLazy,
            Yl.a_2 disableReversedButtonsDialogLazy,
            Yl.a_2 enableKeepScreenOnLazy,
            Yl.a_2 disableKeepScreenOnLazy,
            Yl.a_2 enableUseVoipLazy,
            Yl.a_2 disableUseVoipLazy,
            Yl.a_2 enableAssignedOrderShimmerLazy,
            Yl.a_2 disableAssignedOrderShimmerLazy,
            Yl.a_2 showOrganizationNameLazy,
            Yl.a_2 hideOrganizationNameLazy
    ) {
        // Each check passes the parameter's own name as its label string. When a parameter is
        // renamed, update its label too, or the two will no longer match.
        Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
        Intrinsics.checkNotNullParameter(showMapZoomControlsLazy, "showMapZoomControlsLazy");
        Intrinsics.checkNotNullParameter(hideMapZoomControlsLazy, "hideMapZoomControlsLazy");
        Intrinsics.checkNotNullParameter(showAppThemeButtonLazy, "showAppThemeButtonLazy");
        Intrinsics.checkNotNullParameter(hideAppThemeButtonLazy, "hideAppThemeButtonLazy");
        Intrinsics.checkNotNullParameter(enableUseOfflineMapsLazy, "enableUseOfflineMapsLazy");
        Intrinsics.checkNotNullParameter(disableUseOfflineMapsLazy, "disableUseOfflineMapsLazy");
        Intrinsics.checkNotNullParameter(setAppThemeLazy, "setAppThemeLazy");
        Intrinsics.checkNotNullParameter(enableAutoSwitchThemeLazy, "enableAutoSwitchThemeLazy");
        Intrinsics.checkNotNullParameter(disableAutoSwitchThemeLazy, "disableAutoSwitchThemeLazy");
        Intrinsics.checkNotNullParameter(enableOrdersCompactLazy, "enableOrdersCompactLazy");
        Intrinsics.checkNotNullParameter(disableOrdersCompactLazy, "disableOrdersCompactLazy");
        Intrinsics.checkNotNullParameter(enableVibrationLazy, "enableVibrationLazy");
        Intrinsics.checkNotNullParameter(disableVibrationLazy, "disableVibrationLazy");
        Intrinsics.checkNotNullParameter(enableVoiceLazy, "enableVoiceLazy");
        Intrinsics.checkNotNullParameter(disableVoiceLazy, "disableVoiceLazy");
        Intrinsics.checkNotNullParameter(enableShowAppLaunchButtonLazy, "enableShowAppLaunchButtonLazy");
        Intrinsics.checkNotNullParameter(disableShowAppLaunchButtonLazy, "disableShowAppLaunchButtonLazy");
        Intrinsics.checkNotNullParameter(enableReversedButtonsDialogLazy, "enableReversedButtonsDialogLazy");
        Intrinsics.checkNotNullParameter(disableReversedButtonsDialogLazy, "disableReversedButtonsDialogLazy");
        Intrinsics.checkNotNullParameter(enableKeepScreenOnLazy, "enableKeepScreenOnLazy");
        Intrinsics.checkNotNullParameter(disableKeepScreenOnLazy, "disableKeepScreenOnLazy");
        Intrinsics.checkNotNullParameter(enableUseVoipLazy, "enableUseVoipLazy");
        Intrinsics.checkNotNullParameter(disableUseVoipLazy, "disableUseVoipLazy");
        Intrinsics.checkNotNullParameter(enableAssignedOrderShimmerLazy, "enableAssignedOrderShimmerLazy");
        Intrinsics.checkNotNullParameter(disableAssignedOrderShimmerLazy, "disableAssignedOrderShimmerLazy");
        Intrinsics.checkNotNullParameter(showOrganizationNameLazy, "showOrganizationNameLazy");
        Intrinsics.checkNotNullParameter(hideOrganizationNameLazy, "hideOrganizationNameLazy");

        this.legacyPreferencesLazy = legacyPreferencesLazy;
        this.showMapZoomControlsLazy = showMapZoomControlsLazy;
        this.hideMapZoomControlsLazy = hideMapZoomControlsLazy;
        this.showAppThemeButtonLazy = showAppThemeButtonLazy;
        this.hideAppThemeButtonLazy = hideAppThemeButtonLazy;
        this.enableUseOfflineMapsLazy = enableUseOfflineMapsLazy;
        this.disableUseOfflineMapsLazy = disableUseOfflineMapsLazy;
        this.setAppThemeLazy = setAppThemeLazy;
        this.enableAutoSwitchThemeLazy = enableAutoSwitchThemeLazy;
        this.disableAutoSwitchThemeLazy = disableAutoSwitchThemeLazy;
        this.enableOrdersCompactLazy = enableOrdersCompactLazy;
        this.disableOrdersCompactLazy = disableOrdersCompactLazy;
        this.enableVibrationLazy = enableVibrationLazy;
        this.disableVibrationLazy = disableVibrationLazy;
        this.enableVoiceLazy = enableVoiceLazy;
        this.disableVoiceLazy = disableVoiceLazy;
        this.enableShowAppLaunchButtonLazy = enableShowAppLaunchButtonLazy;
        this.disableShowAppLaunchButtonLazy = disableShowAppLaunchButtonLazy;
        this.enableReversedButtonsDialogLazy = enableReversedButtonsDialogLazy;
        this.disableReversedButtonsDialogLazy = disableReversedButtonsDialogLazy;
        this.enableKeepScreenOnLazy = enableKeepScreenOnLazy;
        this.disableKeepScreenOnLazy = disableKeepScreenOnLazy;
        this.enableUseVoipLazy = enableUseVoipLazy;
        this.disableUseVoipLazy = disableUseVoipLazy;
        this.enableAssignedOrderShimmerLazy = enableAssignedOrderShimmerLazy;
        this.disableAssignedOrderShimmerLazy = disableAssignedOrderShimmerLazy;
        this.showOrganizationNameLazy = showOrganizationNameLazy;
        this.hideOrganizationNameLazy = hideOrganizationNameLazy;
    }

    /**
     * Static entry point that only forwards to Companion.createProvider. It adds no checks of its
     * own: createProvider runs them, and the constructor runs them again.
     */
    public static final LazySettingsProvider create(
            Yl.a_2 legacyPreferencesLazy,
            Yl.a_2 showMapZoomControlsLazy,
            Yl.a_2 hideMapZoomControlsLazy,
            Yl.a_2 showAppThemeButtonLazy,
            Yl.a_2 hideAppThemeButtonLazy,
            Yl.a_2 enableUseOfflineMapsLazy,
            Yl.a_2 disableUseOfflineMapsLazy,
            Yl.a_2 setAppThemeLazy,
            Yl.a_2 enableAutoSwitchThemeLazy,
            Yl.a_2 disableAutoSwitchThemeLazy,
            Yl.a_2 enableOrdersCompactLazy,
            Yl.a_2 disableOrdersCompactLazy,
            Yl.a_2 enableVibrationLazy,
            Yl.a_2 disableVibrationLazy,
            Yl.a_2 enableVoiceLazy,
            Yl.a_2 disableVoiceLazy,
            Yl.a_2 enableShowAppLaunchButtonLazy,
            Yl.a_2 disableShowAppLaunchButtonLazy,
            Yl.a_2 enableReversedButtonsDialogLazy,
            Yl.a_2 disableReversedButtonsDialogLazy,
            Yl.a_2 enableKeepScreenOnLazy,
            Yl.a_2 disableKeepScreenOnLazy,
            Yl.a_2 enableUseVoipLazy,
            Yl.a_2 disableUseVoipLazy,
            Yl.a_2 enableAssignedOrderShimmerLazy,
            Yl.a_2 disableAssignedOrderShimmerLazy,
            Yl.a_2 showOrganizationNameLazy,
            Yl.a_2 hideOrganizationNameLazy
    ) {
        // The forwarded order must match createProvider's parameter list position by position. A
        // mix-up between two same-typed slots would compile and wire the wrong dependency.
        return Companion.createProvider(legacyPreferencesLazy, showMapZoomControlsLazy, hideMapZoomControlsLazy,
                showAppThemeButtonLazy, hideAppThemeButtonLazy, enableUseOfflineMapsLazy, disableUseOfflineMapsLazy,
                setAppThemeLazy, enableAutoSwitchThemeLazy, disableAutoSwitchThemeLazy, enableOrdersCompactLazy,
                disableOrdersCompactLazy, enableVibrationLazy, disableVibrationLazy, enableVoiceLazy,
                disableVoiceLazy, enableShowAppLaunchButtonLazy, disableShowAppLaunchButtonLazy,
                enableReversedButtonsDialogLazy, disableReversedButtonsDialogLazy, enableKeepScreenOnLazy,
                disableKeepScreenOnLazy, enableUseVoipLazy, disableUseVoipLazy, enableAssignedOrderShimmerLazy,
                disableAssignedOrderShimmerLazy, showOrganizationNameLazy, hideOrganizationNameLazy);
    }

    /**
     * Each call builds a new AppSettingsActions through createSettings. Nothing is cached, so two
     * calls never return the same instance.
     */
    @Override
    public AppSettingsActions get() {
        // Each stored Yl.a_2 goes through Fj.c_2.b to yield the Ej.a_2 value that createSettings
        // takes. The argument order must match createSettings exactly.
        return Companion.createSettings(
                Fj.c_2.b(legacyPreferencesLazy),
                Fj.c_2.b(showMapZoomControlsLazy),
                Fj.c_2.b(hideMapZoomControlsLazy),
                Fj.c_2.b(showAppThemeButtonLazy),
                Fj.c_2.b(hideAppThemeButtonLazy),
                Fj.c_2.b(enableUseOfflineMapsLazy),
                Fj.c_2.b(disableUseOfflineMapsLazy),
                Fj.c_2.b(setAppThemeLazy),
                Fj.c_2.b(enableAutoSwitchThemeLazy),
                Fj.c_2.b(disableAutoSwitchThemeLazy),
                Fj.c_2.b(enableOrdersCompactLazy),
                Fj.c_2.b(disableOrdersCompactLazy),
                Fj.c_2.b(enableVibrationLazy),
                Fj.c_2.b(disableVibrationLazy),
                Fj.c_2.b(enableVoiceLazy),
                Fj.c_2.b(disableVoiceLazy),
                Fj.c_2.b(enableShowAppLaunchButtonLazy),
                Fj.c_2.b(disableShowAppLaunchButtonLazy),
                Fj.c_2.b(enableReversedButtonsDialogLazy),
                Fj.c_2.b(disableReversedButtonsDialogLazy),
                Fj.c_2.b(enableKeepScreenOnLazy),
                Fj.c_2.b(disableKeepScreenOnLazy),
                Fj.c_2.b(enableUseVoipLazy),
                Fj.c_2.b(disableUseVoipLazy),
                Fj.c_2.b(enableAssignedOrderShimmerLazy),
                Fj.c_2.b(disableAssignedOrderShimmerLazy),
                Fj.c_2.b(showOrganizationNameLazy),
                Fj.c_2.b(hideOrganizationNameLazy)
        );
    }

    /**
     * Factory holds no state. Its methods only check arguments and call constructors, so the
     * single shared Companion instance is enough.
     */
    public static final class Factory {
        /**
         * The marker argument is ignored. This public constructor exists only to reach the private
         * one, and Companion passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        /**
         * Checks every argument, then builds a provider whose constructor checks them again. The
         * argument order passed on must match the constructor's.
         */
        public final LazySettingsProvider createProvider(Yl.a_2 legacyPreferencesLazy, Yl.a_2 showMapZoomControlsLazy, Yl.a_2 hideMapZoomControlsLazy, Yl.a_2 showAppThemeButtonLazy, Yl.a_2 hideAppThemeButtonLazy, Yl.a_2 enableUseOfflineMapsLazy, Yl.a_2 disableUseOfflineMapsLazy, Yl.a_2 setAppThemeLazy, Yl.a_2 enableAutoSwitchThemeLazy, Yl.a_2 disableAutoSwitchThemeLazy, Yl.a_2 enableOrdersCompactLazy, Yl.a_2 disableOrdersCompactLazy, Yl.a_2 enableVibrationLazy, Yl.a_2 disableVibrationLazy, Yl.a_2 enableVoiceLazy, Yl.a_2 disableVoiceLazy, Yl.a_2 enableShowAppLaunchButtonLazy, Yl.a_2 disableShowAppLaunchButtonLazy, Yl.a_2 enableReversedButtonsDialogLazy, Yl.a_2 disableReversedButtonsDialogLazy, Yl.a_2 enableKeepScreenOnLazy, Yl.a_2 disableKeepScreenOnLazy, Yl.a_2 enableUseVoipLazy, Yl.a_2 disableUseVoipLazy, Yl.a_2 enableAssignedOrderShimmerLazy, Yl.a_2 disableAssignedOrderShimmerLazy, Yl.a_2 showOrganizationNameLazy, Yl.a_2 hideOrganizationNameLazy) {
            Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
            Intrinsics.checkNotNullParameter(showMapZoomControlsLazy, "showMapZoomControlsLazy");
            Intrinsics.checkNotNullParameter(hideMapZoomControlsLazy, "hideMapZoomControlsLazy");
            Intrinsics.checkNotNullParameter(showAppThemeButtonLazy, "showAppThemeButtonLazy");
            Intrinsics.checkNotNullParameter(hideAppThemeButtonLazy, "hideAppThemeButtonLazy");
            Intrinsics.checkNotNullParameter(enableUseOfflineMapsLazy, "enableUseOfflineMapsLazy");
            Intrinsics.checkNotNullParameter(disableUseOfflineMapsLazy, "disableUseOfflineMapsLazy");
            Intrinsics.checkNotNullParameter(setAppThemeLazy, "setAppThemeLazy");
            Intrinsics.checkNotNullParameter(enableAutoSwitchThemeLazy, "enableAutoSwitchThemeLazy");
            Intrinsics.checkNotNullParameter(disableAutoSwitchThemeLazy, "disableAutoSwitchThemeLazy");
            Intrinsics.checkNotNullParameter(enableOrdersCompactLazy, "enableOrdersCompactLazy");
            Intrinsics.checkNotNullParameter(disableOrdersCompactLazy, "disableOrdersCompactLazy");
            Intrinsics.checkNotNullParameter(enableVibrationLazy, "enableVibrationLazy");
            Intrinsics.checkNotNullParameter(disableVibrationLazy, "disableVibrationLazy");
            Intrinsics.checkNotNullParameter(enableVoiceLazy, "enableVoiceLazy");
            Intrinsics.checkNotNullParameter(disableVoiceLazy, "disableVoiceLazy");
            Intrinsics.checkNotNullParameter(enableShowAppLaunchButtonLazy, "enableShowAppLaunchButtonLazy");
            Intrinsics.checkNotNullParameter(disableShowAppLaunchButtonLazy, "disableShowAppLaunchButtonLazy");
            Intrinsics.checkNotNullParameter(enableReversedButtonsDialogLazy, "enableReversedButtonsDialogLazy");
            Intrinsics.checkNotNullParameter(disableReversedButtonsDialogLazy, "disableReversedButtonsDialogLazy");
            Intrinsics.checkNotNullParameter(enableKeepScreenOnLazy, "enableKeepScreenOnLazy");
            Intrinsics.checkNotNullParameter(disableKeepScreenOnLazy, "disableKeepScreenOnLazy");
            Intrinsics.checkNotNullParameter(enableUseVoipLazy, "enableUseVoipLazy");
            Intrinsics.checkNotNullParameter(disableUseVoipLazy, "disableUseVoipLazy");
            Intrinsics.checkNotNullParameter(enableAssignedOrderShimmerLazy, "enableAssignedOrderShimmerLazy");
            Intrinsics.checkNotNullParameter(disableAssignedOrderShimmerLazy, "disableAssignedOrderShimmerLazy");
            Intrinsics.checkNotNullParameter(showOrganizationNameLazy, "showOrganizationNameLazy");
            Intrinsics.checkNotNullParameter(hideOrganizationNameLazy, "hideOrganizationNameLazy");
            return new LazySettingsProvider(legacyPreferencesLazy, showMapZoomControlsLazy, hideMapZoomControlsLazy, showAppThemeButtonLazy, hideAppThemeButtonLazy, enableUseOfflineMapsLazy, disableUseOfflineMapsLazy, setAppThemeLazy, enableAutoSwitchThemeLazy, disableAutoSwitchThemeLazy, enableOrdersCompactLazy, disableOrdersCompactLazy, enableVibrationLazy, disableVibrationLazy, enableVoiceLazy, disableVoiceLazy, enableShowAppLaunchButtonLazy, disableShowAppLaunchButtonLazy, enableReversedButtonsDialogLazy, disableReversedButtonsDialogLazy, enableKeepScreenOnLazy, disableKeepScreenOnLazy, enableUseVoipLazy, disableUseVoipLazy, enableAssignedOrderShimmerLazy, disableAssignedOrderShimmerLazy, showOrganizationNameLazy, hideOrganizationNameLazy);
        }

        /**
         * Creates a new AppSettingsActions on every call. The parameter names still end in Lazy,
         * though they receive the converted values from get(). Since all slots share type Ej.a_2,
         * only position ties each value to its role.
         */
        public final AppSettingsActions createSettings(Ej.a_2 legacyPreferencesLazy, Ej.a_2 showMapZoomControlsLazy, Ej.a_2 hideMapZoomControlsLazy, Ej.a_2 showAppThemeButtonLazy, Ej.a_2 hideAppThemeButtonLazy, Ej.a_2 enableUseOfflineMapsLazy, Ej.a_2 disableUseOfflineMapsLazy, Ej.a_2 setAppThemeLazy, Ej.a_2 enableAutoSwitchThemeLazy, Ej.a_2 disableAutoSwitchThemeLazy, Ej.a_2 enableOrdersCompactLazy, Ej.a_2 disableOrdersCompactLazy, Ej.a_2 enableVibrationLazy, Ej.a_2 disableVibrationLazy, Ej.a_2 enableVoiceLazy, Ej.a_2 disableVoiceLazy, Ej.a_2 enableShowAppLaunchButtonLazy, Ej.a_2 disableShowAppLaunchButtonLazy, Ej.a_2 enableReversedButtonsDialogLazy, Ej.a_2 disableReversedButtonsDialogLazy, Ej.a_2 enableKeepScreenOnLazy, Ej.a_2 disableKeepScreenOnLazy, Ej.a_2 enableUseVoipLazy, Ej.a_2 disableUseVoipLazy, Ej.a_2 enableAssignedOrderShimmerLazy, Ej.a_2 disableAssignedOrderShimmerLazy, Ej.a_2 showOrganizationNameLazy, Ej.a_2 hideOrganizationNameLazy) {
            Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
            Intrinsics.checkNotNullParameter(showMapZoomControlsLazy, "showMapZoomControlsLazy");
            Intrinsics.checkNotNullParameter(hideMapZoomControlsLazy, "hideMapZoomControlsLazy");
            Intrinsics.checkNotNullParameter(showAppThemeButtonLazy, "showAppThemeButtonLazy");
            Intrinsics.checkNotNullParameter(hideAppThemeButtonLazy, "hideAppThemeButtonLazy");
            Intrinsics.checkNotNullParameter(enableUseOfflineMapsLazy, "enableUseOfflineMapsLazy");
            Intrinsics.checkNotNullParameter(disableUseOfflineMapsLazy, "disableUseOfflineMapsLazy");
            Intrinsics.checkNotNullParameter(setAppThemeLazy, "setAppThemeLazy");
            Intrinsics.checkNotNullParameter(enableAutoSwitchThemeLazy, "enableAutoSwitchThemeLazy");
            Intrinsics.checkNotNullParameter(disableAutoSwitchThemeLazy, "disableAutoSwitchThemeLazy");
            Intrinsics.checkNotNullParameter(enableOrdersCompactLazy, "enableOrdersCompactLazy");
            Intrinsics.checkNotNullParameter(disableOrdersCompactLazy, "disableOrdersCompactLazy");
            Intrinsics.checkNotNullParameter(enableVibrationLazy, "enableVibrationLazy");
            Intrinsics.checkNotNullParameter(disableVibrationLazy, "disableVibrationLazy");
            Intrinsics.checkNotNullParameter(enableVoiceLazy, "enableVoiceLazy");
            Intrinsics.checkNotNullParameter(disableVoiceLazy, "disableVoiceLazy");
            Intrinsics.checkNotNullParameter(enableShowAppLaunchButtonLazy, "enableShowAppLaunchButtonLazy");
            Intrinsics.checkNotNullParameter(disableShowAppLaunchButtonLazy, "disableShowAppLaunchButtonLazy");
            Intrinsics.checkNotNullParameter(enableReversedButtonsDialogLazy, "enableReversedButtonsDialogLazy");
            Intrinsics.checkNotNullParameter(disableReversedButtonsDialogLazy, "disableReversedButtonsDialogLazy");
            Intrinsics.checkNotNullParameter(enableKeepScreenOnLazy, "enableKeepScreenOnLazy");
            Intrinsics.checkNotNullParameter(disableKeepScreenOnLazy, "disableKeepScreenOnLazy");
            Intrinsics.checkNotNullParameter(enableUseVoipLazy, "enableUseVoipLazy");
            Intrinsics.checkNotNullParameter(disableUseVoipLazy, "disableUseVoipLazy");
            Intrinsics.checkNotNullParameter(enableAssignedOrderShimmerLazy, "enableAssignedOrderShimmerLazy");
            Intrinsics.checkNotNullParameter(disableAssignedOrderShimmerLazy, "disableAssignedOrderShimmerLazy");
            Intrinsics.checkNotNullParameter(showOrganizationNameLazy, "showOrganizationNameLazy");
            Intrinsics.checkNotNullParameter(hideOrganizationNameLazy, "hideOrganizationNameLazy");
            return new AppSettingsActions(legacyPreferencesLazy, showMapZoomControlsLazy, hideMapZoomControlsLazy, showAppThemeButtonLazy, hideAppThemeButtonLazy, enableUseOfflineMapsLazy, disableUseOfflineMapsLazy, setAppThemeLazy, enableAutoSwitchThemeLazy, disableAutoSwitchThemeLazy, enableOrdersCompactLazy, disableOrdersCompactLazy, enableVibrationLazy, disableVibrationLazy, enableVoiceLazy, disableVoiceLazy, enableShowAppLaunchButtonLazy, disableShowAppLaunchButtonLazy, enableReversedButtonsDialogLazy, disableReversedButtonsDialogLazy, enableKeepScreenOnLazy, disableKeepScreenOnLazy, enableUseVoipLazy, disableUseVoipLazy, enableAssignedOrderShimmerLazy, disableAssignedOrderShimmerLazy, showOrganizationNameLazy, hideOrganizationNameLazy);
        }
    }

    /**
     * Single Factory shared by create() and get(). Being static final, it is built during class
     * initialization, before either method can run.
     */
    public static final Factory Companion = new Factory(null);
}
