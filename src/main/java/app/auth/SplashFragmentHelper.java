/*
 * Static helpers that set a ConfigurationApk or a view-model Provider on a SplashFragment by
 * passing the call to one shared Companion instance. Each Companion setter checks both arguments
 * for null first. A null fragment or value therefore throws before the fragment's own setter runs,
 * and the fragment is left as it was.
 */
package app.auth;

import javax.inject.Provider;
import com.quararo.login.splash.SplashFragment;

import config.ConfigurationApk;

import kotlin.jvm.internal.Intrinsics;

public abstract class SplashFragmentHelper {
    /**
     * Created once when the class loads, and both static setters always go through this instance.
     */
    public static final Companion companion = new Companion();

    public static final void setConfigurationApk(SplashFragment splashFragment, ConfigurationApk configurationApk) {
        companion.setConfigurationApk(splashFragment, configurationApk);
    }

    public static final void setViewModelProvider(SplashFragment splashFragment, Provider viewModelProvider) {
        companion.setViewModelProvider(splashFragment, viewModelProvider);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both arguments go through Intrinsics.i before the fragment is touched.
         */
        public final void setConfigurationApk(SplashFragment splashFragment, ConfigurationApk configurationApk) {
            Intrinsics.checkNotNullParameter(splashFragment, "instance");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            splashFragment.setConfigurationApk(configurationApk);
        }

        public final void setViewModelProvider(SplashFragment splashFragment, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(splashFragment, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            splashFragment.setViewModelProvider(viewModelProvider);
        }
    }
}
