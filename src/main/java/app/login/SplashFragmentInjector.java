/*
 * Gives the splash screen the configuration object and a presenter factory, both taken from the
 * app graph that is found through the fragment's context. The graph is located once per create
 * call. Each injection calls presenterFactory anew, so each fragment gets its own factory and its
 * own MethodStackCache. Nearly every dependency is handed over as a supplier, so the factory
 * decides when each step object is built. The HttpClient, context, analytics and cache store are
 * fetched from the graph inside those suppliers, not while the factory is assembled.
 */
package app.login;

import androidx.fragment.app.Fragment;

import app.auth.ClearNetworkLogList;
import app.auth.FetchRemoteConfig;
import app.auth.GetCurrentLanguage;
import app.auth.GetDefaultSetting;
import app.auth.GetRemoteConfig;
import app.auth.GetSession;
import app.auth.InitAnimateMarquee;
import app.auth.InitValidateLocation;
import app.auth.InstalledPackagesAnalytics;
import app.auth.NotificationUtils;
import app.auth.OpenConnection;
import app.auth.PhoneAuthChecker;
import app.auth.SelectLanguage;
import app.auth.SendAbTestingAnalytics;
import app.auth.SetNativeHost;
import app.auth.SplashFragmentHelper;
import app.auth.SplashPresenterFactory;
import app.auth.SuspectDeviceDetector;
import app.di.DaggerAppComponent;
import app.methodcache.MethodCallLogger;
import app.methodcache.MethodStackCache;
import app.methodcache.MethodStackClearer;
import app.password.PasswordSource;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import commands.SendAppStateCommand;
import com.quararo.login.splash.SplashFragment;

/**
 * The FragmentRoutes entry for SplashFragment: its component hands the splash its configuration and
 * the provider of its presenter (SplashPresenterFactory), with each of the presenter's steps made
 * from the app graph.
 */
public final class SplashFragmentInjector implements InjectorFactory {
    public static final SplashFragmentInjector INSTANCE = new SplashFragmentInjector();

    private SplashFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<SplashFragment>) fragment -> {
            SplashFragmentHelper.setConfigurationApk(fragment, graph.getConfigurationApk());
            // Because presenterFactory runs on every injection, a re-created fragment gets a fresh
            // factory and a fresh method cache.
            SplashFragmentHelper.setViewModelProvider(fragment, presenterFactory(graph));
        };
    }

    /**
     * Static, so the factory depends only on the graph passed in and holds no state of the
     * injector.
     */
    private static SplashPresenterFactory presenterFactory(DaggerAppComponent graph) {
        // One cache over the graph's cache store, shared by the MethodCallLogger and
        // MethodStackClearer suppliers, so both work on the same instance.
        MethodStackCache methods = new MethodStackCache(graph.getCacheStore());
        // The arguments follow the parameter order of SplashPresenterFactory.create. The
        // HttpClient is fetched in two places, for the app-state command factory and for
        // OpenConnection. Analytics is fetched in three: the plain getter, SendAbTestingAnalytics
        // and InstalledPackagesAnalytics.
        return SplashPresenterFactory.create(
                graph::getContext,
                graph::getAnalytics,
                () -> new SendAppStateCommand.AppStateCommandFactory(graph.getHttpClient()),
                graph::getConfigurationApk,
                FetchRemoteConfig::new,
                GetRemoteConfig::new,
                () -> new NotificationUtils(graph.getContext()),
                graph::getCommandInvoker,
                () -> new OpenConnection(graph.getHttpClient()),
                GetDefaultSetting::new,
                graph::getCallsignSource,
                () -> new PasswordSource(graph.getContext()),
                () -> new PhoneAuthChecker(graph.getSystemParameters()),
                () -> new SendAbTestingAnalytics(graph.getAnalytics()),
                () -> new GetCurrentLanguage(graph.getContext()),
                () -> new SelectLanguage(graph.getContext()),
                () -> new GetSession(graph.getSessionTokenHolder()),
                () -> new MethodCallLogger(methods),
                () -> new MethodStackClearer(methods),
                SetNativeHost::new,
                () -> new ClearNetworkLogList(graph.getCacheStore()),
                InitValidateLocation::new,
                () -> new InitAnimateMarquee(graph.getContext()),
                SuspectDeviceDetector::new,
                () -> new InstalledPackagesAnalytics(graph.getContext(), graph.getAnalytics()));
    }
}
