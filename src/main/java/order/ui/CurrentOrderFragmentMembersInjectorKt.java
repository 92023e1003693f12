/*
 * Gives each dependency of a CurrentOrderFragment its own static entry point: every top-level
 * static method forwards to the same-named method on the shared Companion. That method rejects a
 * null fragment or null value through Intrinsics.checkNotNullParameter and only then hands the
 * value to the fragment's setter. Four of the values are javax.inject.Provider objects rather than
 * instances, so the fragment decides when to call get(). The methods share no state and none
 * depends on another, so nothing here fixes the order in which they run.
 */
package order.ui;

import com.priravik.driver.feature.main.ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory;
import com.priravik.driver.feature.order.CurrentOrderFragment;

import app.orderstatus.OrderBlocksCollector;
import app.settings.StatusPanelFlag;

import events.AppEvent;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import theme.MenuItemAppThemeCollector;

/**
 * Abstract with only static members, so it is reached through the static methods and Companion
 * rather than through instances.
 */
public abstract class CurrentOrderFragmentMembersInjectorKt {
    /**
     * Single Companion built when the class loads; the null passed is the unused
     * DefaultConstructorMarker, which leads on to the private constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Like every static method below, this adds no checks of its own: a null argument is caught
     * one step later by the Companion method.
     */
    public static final void injectAppEvent(CurrentOrderFragment fragment, AppEvent appEvent) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectAppEvent(fragment, appEvent);
    }

    public static final void injectArrivalNotificationViewModelFactory(CurrentOrderFragment fragment, ArrivalNotificationViewModelFactory arrivalNotificationViewModelFactory) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectArrivalNotificationViewModelFactory(fragment, arrivalNotificationViewModelFactory);
    }

    /**
     * Passes the Provider itself, not a value taken from it, so this call never invokes get() and
     * creates no view model.
     */
    public static final void injectAutoAssignTimerViewModelProvider(CurrentOrderFragment fragment, Provider autoAssignTimerViewModelProvider) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectAutoAssignTimerViewModelProvider(fragment, autoAssignTimerViewModelProvider);
    }

    public static final void injectAutoIconViewModelProvider(CurrentOrderFragment fragment, Provider autoIconViewModelProvider) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectAutoIconViewModelProvider(fragment, autoIconViewModelProvider);
    }

    public static final void injectCurrentOrderViewModelProvider(CurrentOrderFragment fragment, Provider currentOrderViewModelProvider) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectCurrentOrderViewModelProvider(fragment, currentOrderViewModelProvider);
    }

    public static final void injectMenuItemAppThemeCollector(CurrentOrderFragment fragment, MenuItemAppThemeCollector menuItemAppThemeCollector) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectMenuItemAppThemeCollector(fragment, menuItemAppThemeCollector);
    }

    /**
     * The parameter is typed StatusPanelFlag despite its name, and the setter receives that same
     * object.
     */
    public static final void injectNewZenraVanPanelFeatureFlag(CurrentOrderFragment fragment, StatusPanelFlag newZenraVanPanelFeatureFlag) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectNewZenraVanPanelFeatureFlag(fragment, newZenraVanPanelFeatureFlag);
    }

    public static final void injectStatusPanelCollector(CurrentOrderFragment fragment, OrderBlocksCollector statusPanelCollector) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectStatusPanelCollector(fragment, statusPanelCollector);
    }

    public static final void injectTabToolbarViewModelProvider(CurrentOrderFragment fragment, Provider tabToolbarViewModelProvider) {
        CurrentOrderFragmentMembersInjectorKt.Companion.injectTabToolbarViewModelProvider(fragment, tabToolbarViewModelProvider);
    }

    /**
     * Holds the null checks and setter calls that the static wrappers above delegate to.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public path used by the Companion field's initializer; the marker is ignored and may be
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both checks run before the setter, so a null argument throws an exception naming that
         * parameter and the fragment's setter is never reached.
         */
        public final void injectAppEvent(CurrentOrderFragment instance, AppEvent appEvent) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            instance.setAppEvent(appEvent);
        }

        public final void injectArrivalNotificationViewModelFactory(CurrentOrderFragment instance, ArrivalNotificationViewModelFactory arrivalNotificationViewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(arrivalNotificationViewModelFactory, "arrivalNotificationViewModelFactory");
            instance.setArrivalNotificationViewModelFactory(arrivalNotificationViewModelFactory);
        }

        /**
         * Same check-then-set pattern; the Provider reference is checked for null, but whatever it
         * would later return is not.
         */
        public final void injectAutoAssignTimerViewModelProvider(CurrentOrderFragment instance, Provider autoAssignTimerViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(autoAssignTimerViewModelProvider, "autoAssignTimerViewModelProvider");
            instance.setAutoAssignTimerViewModelProvider(autoAssignTimerViewModelProvider);
        }

        public final void injectAutoIconViewModelProvider(CurrentOrderFragment instance, Provider autoIconViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(autoIconViewModelProvider, "autoIconViewModelProvider");
            instance.setAutoIconViewModelProvider(autoIconViewModelProvider);
        }

        public final void injectCurrentOrderViewModelProvider(CurrentOrderFragment instance, Provider currentOrderViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(currentOrderViewModelProvider, "currentOrderViewModelProvider");
            instance.setCurrentOrderViewModelProvider(currentOrderViewModelProvider);
        }

        public final void injectMenuItemAppThemeCollector(CurrentOrderFragment instance, MenuItemAppThemeCollector menuItemAppThemeCollector) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(menuItemAppThemeCollector, "menuItemAppThemeCollector");
            instance.setMenuItemAppThemeCollector(menuItemAppThemeCollector);
        }

        public final void injectNewZenraVanPanelFeatureFlag(CurrentOrderFragment instance, StatusPanelFlag newZenraVanPanelFeatureFlag) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(newZenraVanPanelFeatureFlag, "newZenraVanPanelFeatureFlag");
            instance.setNewZenraVanPanelFeatureFlag(newZenraVanPanelFeatureFlag);
        }

        /**
         * The parameter is named statusPanelCollector but typed OrderBlocksCollector; the fragment
         * setter uses the same name.
         */
        public final void injectStatusPanelCollector(CurrentOrderFragment instance, OrderBlocksCollector statusPanelCollector) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(statusPanelCollector, "statusPanelCollector");
            instance.setStatusPanelCollector(statusPanelCollector);
        }

        /**
         * Last of the nine injections; as with the other Provider ones, only the Provider
         * reference is checked and the view model it supplies is never requested here.
         */
        public final void injectTabToolbarViewModelProvider(CurrentOrderFragment instance, Provider tabToolbarViewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(tabToolbarViewModelProvider, "tabToolbarViewModelProvider");
            instance.setTabToolbarViewModelProvider(tabToolbarViewModelProvider);
        }
    }
}
