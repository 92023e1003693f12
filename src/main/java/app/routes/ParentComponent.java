package app.routes;

import Aa.Navigator;
import Ba.AppConfig;
import D9.PaymentRepository;
import N9.UserRepository;
import app.driver.Clock;
import d8.LocaleManager;
import p2.Tracker;
import xa.SettingsRepository;

/**
 * What the app graph hands the onboarding wizard's component (app.onboarding.OnboardingComponent):
 * the screen base's services of RoutesComponent, some of them under the names that component takes
 * them by.
 */
public interface ParentComponent extends RoutesComponent {
    default AppConfig getConfig() {
        return getApplicationHolder();
    }

    default SettingsRepository getSettingsRepository() {
        return getUserActivity();
    }

    default LocaleManager getLocaleManager() {
        return getCommandInvoker();
    }

    default PaymentRepository getPaymentRepository() {
        return getCurrentScreenRepository();
    }

    default UserRepository getUserRepository() {
        return getAppEvent();
    }

    default Tracker getTracker() {
        return getUserInfoAnalytics();
    }

    default Navigator getNavigator() {
        return getInAppReviewDelegate();
    }

    default Clock getClock() {
        return getVoiceController();
    }
}
