/*
 * Turns 28 stored javax.inject.Provider objects into a new AppSettingsActions each time get() is
 * called. The static create method forwards to the shared Factory instance Companion. Its
 * createProvider checks every argument for null and calls the constructor, which checks them again
 * and stores each Provider in a final field. get() then passes every field through Fj.c_2.b and
 * hands the 28 results, in the same order, to Companion.createSettings, which builds the
 * AppSettingsActions. Because all slots share one type at every step, create, createProvider, the
 * constructor, get and createSettings must keep identical order, or a value silently lands in
 * another setting's role.
 */
package app.settings2;

import javax.inject.Provider;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Provides {@link AppSettingsActions} with lazily resolved dependencies.
 */
public final class LazySettingsProvider implements Fj.d_2 {

    /**
     * These fields hold Provider objects despite the Lazy suffix. Nothing is taken from them at
     * construction; they are used only when get() runs.
     */
    private final Provider legacyPreferencesLazy;
    /**
     * From here on the fields come in opposite pairs, show/hide or enable/disable, for one setting
     * each. The exception is setAppThemeLazy, which stands alone between the offline maps pair and
     * the auto switch theme pair.
     */
    private final Provider showMapZoomControlsLazy;
    private final Provider hideMapZoomControlsLazy;
    private final Provider showAppThemeButtonLazy;
    private final Provider hideAppThemeButtonLazy;
    private final Provider enableUseOfflineMapsLazy;
    private final Provider disableUseOfflineMapsLazy;
    /**
     * This is the only unpaired setting slot. Adding or removing a slot anywhere shifts every
     * later position, so all five parameter lists and all argument lists in this file must change
     * together.
     */
    private final Provider setAppThemeLazy;
    private final Provider enableAutoSwitchThemeLazy;
    private final Provider disableAutoSwitchThemeLazy;
    private final Provider enableOrdersCompactLazy;
    private final Provider disableOrdersCompactLazy;
    private final Provider enableVibrationLazy;
    private final Provider disableVibrationLazy;
    private final Provider enableVoiceLazy;
    private final Provider disableVoiceLazy;
    private final Provider enableShowAppLaunchButtonLazy;
    private final Provider disableShowAppLaunchButtonLazy;
    private final Provider enableReversedButtonsDialogLazy;
    private final Provider disableReversedButtonsDialogLazy;
    private final Provider enableKeepScreenOnLazy;
    private final Provider disableKeepScreenOnLazy;
    private final Provider enableUseVoipLazy;
    private final Provider disableUseVoipLazy;
    private final Provider enableAssignedOrderShimmerLazy;
    private final Provider disableAssignedOrderShimmerLazy;
    /**
     * This is the last pair. A new setting appended after it has to go at the end of every
     * parameter list and argument list here, in the same relative place.
     */
    private final Provider showOrganizationNameLazy;
    private final Provider hideOrganizationNameLazy;

    /**
     * Every parameter has the same type, Provider, so swapping two arguments still compiles. Callers
     * and the assignments below must follow the field order exactly.
     */
    public LazySettingsProvider(
            Provider legacyPreferencesLazy,
            Provider showMapZoomControlsLazy,
            Provider hideMapZoomControlsLazy,
            Provider showAppThemeButtonLazy,
            Provider hideAppThemeButtonLazy,
            Provider enableUseOfflineMapsLazy,
            Provider disableUseOfflineMapsLazy,
            Provider setAppThemeLazy,
            Provider enableAutoSwitchThemeLazy,
            Provider disableAutoSwitchThemeLazy,
            Provider enableOrdersCompactLazy,
            Provider disableOrdersCompactLazy,
            Provider enableVibrationLazy,
            Provider disableVibrationLazy,
            Provider enableVoiceLazy,
            Provider disableVoiceLazy,
            Provider enableShowAppLaunchButtonLazy,
            Provider disableShowAppLaunchButtonLazy,
            Provider enableReversedButtonsDialogLazy,
            Provider disableReversedButtonsDialogLazy,
            Provider enableKeepScreenOnLazy,
            Provider disableKeepScreenOnLazy,
            Provider enableUseVoipLazy,
            Provider disableUseVoipLazy,
            Provider enableAssignedOrderShimmerLazy,
            Provider disableAssignedOrderShimmerLazy,
            Provider showOrganizationNameLazy,
            Provider hideOrganizationNameLazy
    ) {
        // All 28 checks run before any field is written. The first null, in parameter order, stops
        // construction with an exception that names that parameter, so no instance ever holds a
        // null Provider.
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

        // Each argument goes to the field of the same name. No Provider is called here, so
        // constructing this object has no effect on the dependencies behind it.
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
        // After this last assignment every field is non-null and, being final, stays so for the
        // life of the object. get() relies on that when it hands each field to Fj.c_2.b.
        this.hideOrganizationNameLazy = hideOrganizationNameLazy;
    }

    /**
     * A static entry point that only delegates. Calling it gives the same result as
     * Companion.createProvider with the same 28 arguments, including the same null checks.
     */
    public static final LazySettingsProvider create(
            Provider legacyPreferencesLazy,
            Provider showMapZoomControlsLazy,
            Provider hideMapZoomControlsLazy,
            Provider showAppThemeButtonLazy,
            Provider hideAppThemeButtonLazy,
            Provider enableUseOfflineMapsLazy,
            Provider disableUseOfflineMapsLazy,
            Provider setAppThemeLazy,
            Provider enableAutoSwitchThemeLazy,
            Provider disableAutoSwitchThemeLazy,
            Provider enableOrdersCompactLazy,
            Provider disableOrdersCompactLazy,
            Provider enableVibrationLazy,
            Provider disableVibrationLazy,
            Provider enableVoiceLazy,
            Provider disableVoiceLazy,
            Provider enableShowAppLaunchButtonLazy,
            Provider disableShowAppLaunchButtonLazy,
            Provider enableReversedButtonsDialogLazy,
            Provider disableReversedButtonsDialogLazy,
            Provider enableKeepScreenOnLazy,
            Provider disableKeepScreenOnLazy,
            Provider enableUseVoipLazy,
            Provider disableUseVoipLazy,
            Provider enableAssignedOrderShimmerLazy,
            Provider disableAssignedOrderShimmerLazy,
            Provider showOrganizationNameLazy,
            Provider hideOrganizationNameLazy
    ) {
        // Arguments are forwarded by position, so this list must mirror the parameter list above
        // one to one. For example, swapping enableVibrationLazy and disableVibrationLazy here
        // still compiles, but the constructor would then store the disable provider in the enable
        // field.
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
     * Nothing is cached. Each call runs Fj.c_2.b once per field, 28 calls in all, and then has
     * createSettings build a fresh AppSettingsActions, so two calls yield two distinct instances.
     */
    @Override
    public AppSettingsActions get() {
        // Each stored Provider goes through Fj.c_2.b to yield the Lazy value that createSettings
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
     * A helper with no fields that holds the two creation steps: createProvider for this class and
     * createSettings for AppSettingsActions. Within this class, only the Companion field below
     * creates an instance.
     */
    public static final class Factory {
        /**
         * Ignores marker and delegates to the private no-argument constructor. Companion passes
         * null here.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        /**
         * Checks each argument for null in parameter order, then builds the provider. The
         * constructor repeats the same checks, so a null that comes in through create is reported
         * here first, under the same parameter name.
         */
        public final LazySettingsProvider createProvider(Provider legacyPreferencesLazy, Provider showMapZoomControlsLazy, Provider hideMapZoomControlsLazy, Provider showAppThemeButtonLazy, Provider hideAppThemeButtonLazy, Provider enableUseOfflineMapsLazy, Provider disableUseOfflineMapsLazy, Provider setAppThemeLazy, Provider enableAutoSwitchThemeLazy, Provider disableAutoSwitchThemeLazy, Provider enableOrdersCompactLazy, Provider disableOrdersCompactLazy, Provider enableVibrationLazy, Provider disableVibrationLazy, Provider enableVoiceLazy, Provider disableVoiceLazy, Provider enableShowAppLaunchButtonLazy, Provider disableShowAppLaunchButtonLazy, Provider enableReversedButtonsDialogLazy, Provider disableReversedButtonsDialogLazy, Provider enableKeepScreenOnLazy, Provider disableKeepScreenOnLazy, Provider enableUseVoipLazy, Provider disableUseVoipLazy, Provider enableAssignedOrderShimmerLazy, Provider disableAssignedOrderShimmerLazy, Provider showOrganizationNameLazy, Provider hideOrganizationNameLazy) {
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
            // A positional call, so the order must match the constructor's parameter list exactly.
            // A mismatch is not caught by the compiler, because every argument is a Provider.
            return new LazySettingsProvider(legacyPreferencesLazy, showMapZoomControlsLazy, hideMapZoomControlsLazy, showAppThemeButtonLazy, hideAppThemeButtonLazy, enableUseOfflineMapsLazy, disableUseOfflineMapsLazy, setAppThemeLazy, enableAutoSwitchThemeLazy, disableAutoSwitchThemeLazy, enableOrdersCompactLazy, disableOrdersCompactLazy, enableVibrationLazy, disableVibrationLazy, enableVoiceLazy, disableVoiceLazy, enableShowAppLaunchButtonLazy, disableShowAppLaunchButtonLazy, enableReversedButtonsDialogLazy, disableReversedButtonsDialogLazy, enableKeepScreenOnLazy, disableKeepScreenOnLazy, enableUseVoipLazy, disableUseVoipLazy, enableAssignedOrderShimmerLazy, disableAssignedOrderShimmerLazy, showOrganizationNameLazy, hideOrganizationNameLazy);
        }

        /**
         * Creates a new AppSettingsActions on every call. The parameter names still end in Lazy,
         * though they receive the converted values from get(). Since all slots share type Lazy,
         * only position ties each value to its role.
         */
        public final AppSettingsActions createSettings(Lazy legacyPreferencesLazy, Lazy showMapZoomControlsLazy, Lazy hideMapZoomControlsLazy, Lazy showAppThemeButtonLazy, Lazy hideAppThemeButtonLazy, Lazy enableUseOfflineMapsLazy, Lazy disableUseOfflineMapsLazy, Lazy setAppThemeLazy, Lazy enableAutoSwitchThemeLazy, Lazy disableAutoSwitchThemeLazy, Lazy enableOrdersCompactLazy, Lazy disableOrdersCompactLazy, Lazy enableVibrationLazy, Lazy disableVibrationLazy, Lazy enableVoiceLazy, Lazy disableVoiceLazy, Lazy enableShowAppLaunchButtonLazy, Lazy disableShowAppLaunchButtonLazy, Lazy enableReversedButtonsDialogLazy, Lazy disableReversedButtonsDialogLazy, Lazy enableKeepScreenOnLazy, Lazy disableKeepScreenOnLazy, Lazy enableUseVoipLazy, Lazy disableUseVoipLazy, Lazy enableAssignedOrderShimmerLazy, Lazy disableAssignedOrderShimmerLazy, Lazy showOrganizationNameLazy, Lazy hideOrganizationNameLazy) {
            // The same null rule as createProvider, applied to the values produced in get(). The
            // first null, in parameter order, stops creation before any AppSettingsActions is
            // built.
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
            // Each call makes a new AppSettingsActions from the 28 values in the order received.
            // That order must match AppSettingsActions' own parameter order, position for
            // position.
            return new AppSettingsActions(legacyPreferencesLazy, showMapZoomControlsLazy, hideMapZoomControlsLazy, showAppThemeButtonLazy, hideAppThemeButtonLazy, enableUseOfflineMapsLazy, disableUseOfflineMapsLazy, setAppThemeLazy, enableAutoSwitchThemeLazy, disableAutoSwitchThemeLazy, enableOrdersCompactLazy, disableOrdersCompactLazy, enableVibrationLazy, disableVibrationLazy, enableVoiceLazy, disableVoiceLazy, enableShowAppLaunchButtonLazy, disableShowAppLaunchButtonLazy, enableReversedButtonsDialogLazy, disableReversedButtonsDialogLazy, enableKeepScreenOnLazy, disableKeepScreenOnLazy, enableUseVoipLazy, disableUseVoipLazy, enableAssignedOrderShimmerLazy, disableAssignedOrderShimmerLazy, showOrganizationNameLazy, hideOrganizationNameLazy);
        }
    }

    /**
     * Created once when the class is initialized and shared by create, get and outside callers.
     * Factory has no fields, so no state carries over between calls through it.
     */
    public static final Factory Companion = new Factory(null);
}
