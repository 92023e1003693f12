/*
 * Builds the sign-in view model's factory when create runs and returns an injector that only hands
 * that factory to the fragment. Every fragment injected through one returned injector therefore
 * shares one factory. Each collaborator is passed as a supplier, a method reference or lambda, so
 * none of them is constructed here. The app graph, its context and the auth-service provider are
 * read once and captured by those suppliers.
 */
package app.login;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.auth.GetDefaultSetting;
import app.auth.InvalidateSystemParameters;
import app.auth.ObserveCurrentCountry;
import app.auth.RemindPassword;
import app.auth.SetCallsign;
import app.auth.SetPassword;
import app.auth.SetSystemProblems;
import app.di.DaggerAppComponent;
import app.login.factory.LoginViewModelFactory;
import app.password.PasswordSource;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.session.SessionData;
import app.session.SessionSaver;
import app.signin.AuthServiceProvider;
import app.signin.StartSessionByCallsign;
import app.auth.GetRemoteConfig;
import app.systemproblems.SystemProblemFeatureFlag;
import com.priravik.screen.login.login_by_callsign.EnterCallsignFragment;

/**
 * The FragmentRoutes entry for EnterCallsignFragment: its component hands the screen the factory of
 * its view model (LoginViewModelFactory), with the sign-in's collaborators made from the app graph.
 */
public final class EnterCallsignFragmentInjector implements InjectorFactory {
    public static final EnterCallsignFragmentInjector INSTANCE = new EnterCallsignFragmentInjector();

    private EnterCallsignFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        // Read once here: the PasswordSource, SetCallsign and SetPassword suppliers all get this
        // same context rather than asking the graph each time.
        Context context = graph.getContext();
        // One provider over the graph's HttpClient getter; the StartSessionByCallsign supplier
        // asks it for its service each time that supplier runs.
        AuthServiceProvider authService = AuthServiceProvider.of(graph::getHttpClient);
        // The arguments follow the parameter order of LoginViewModelFactory.create. SessionSaver
        // is built over the graph's session repository, and InvalidateSystemParameters over its
        // system parameters.
        LoginViewModelFactory factory = LoginViewModelFactory.create(
                graph::getConfigurationApk,
                graph::getHttpClient,
                graph::getLogoutHolder,
                () -> new SystemProblemFeatureFlag(new GetRemoteConfig()),
                GetDefaultSetting::new,
                ObserveCurrentCountry::new,
                graph::getCallsignSource,
                () -> new PasswordSource(context),
                RemindPassword::new,
                () -> new StartSessionByCallsign(authService.get()),
                () -> new SessionSaver(graph.getSessionRepository()),
                SessionData::new,
                () -> new SetCallsign(context, graph.getCallsignSource()),
                () -> new SetPassword(context),
                SetSystemProblems::new,
                () -> new InvalidateSystemParameters(graph.getSystemParameters()),
                graph::getAnalytics);
        // The unchecked cast ties the lambda to EnterCallsignFragment, so any other screen passed
        // to this injector fails with ClassCastException when it is injected.
        return (Injector<EnterCallsignFragment>) fragment -> fragment.setViewModelFactory(factory);
    }
}
