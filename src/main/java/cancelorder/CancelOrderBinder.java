/*
 * Passes three dependencies into a CancelOrderActivity: a RouteNavigator, a PushNotifier and a
 * StoreFactory. Each static bind method forwards to the matching apply method of the one shared
 * Bindings object. That method hands the value to the activity's P2, Q2 or R2. Nothing here fixes
 * an order among the three calls.
 */
package cancelorder;

import androidx.annotation.NonNull;

import com.priravik.driver.feature.notifications.PushNotifier;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;

import cancelorderstore.StoreFactory;
import routing.RouteNavigator;

public abstract class CancelOrderBinder {

    public static void bindNavigator(CancelOrderActivity instance, RouteNavigator routeNavigator) {
        factory.applyNavigator(instance, routeNavigator);
    }

    public static void bindNotificationManager(
            CancelOrderActivity instance,
            PushNotifier notificationManager
    ) {
        factory.applyNotificationManager(instance, notificationManager);
    }

    public static void bindStoreFactory(
            CancelOrderActivity instance,
            StoreFactory storeFactory
    ) {
        factory.applyStoreFactory(instance, storeFactory);
    }

    /**
     * As a static final field, this is set when the class initialises, before any bind method can
     * run, so its place below those methods does not matter.
     */
    public static final Bindings factory = new Bindings();

    public static final class Bindings {

        /**
         * The private constructor leaves factory as the only Bindings instance, so every bind call
         * goes through the same object.
         */
        private Bindings() {
        }

        public void applyNavigator(
                @NonNull CancelOrderActivity cancelOrderActivity,
                @NonNull RouteNavigator routeNavigator
        ) {
            cancelOrderActivity.P2(routeNavigator);
        }

        public void applyNotificationManager(
                @NonNull CancelOrderActivity cancelOrderActivity,
                @NonNull PushNotifier notificationManager
        ) {
            cancelOrderActivity.Q2(notificationManager);
        }

        public void applyStoreFactory(
                @NonNull CancelOrderActivity cancelOrderActivity,
                @NonNull StoreFactory storeFactory
        ) {
            cancelOrderActivity.R2(storeFactory);
        }
    }
}
