package app.login;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.auth.GetDefaultSetting;
import app.auth.GetPassword;
import app.auth.InvalidateSystemParameters;
import app.auth.SetCallsign;
import app.auth.SetPassword;
import app.di.DaggerAppComponent;
import app.login.factory.LoginViewModelFactory;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.session.SessionSaver;
import app.signin.AuthServiceProvider;
import app.signin.StartSessionByCallsign;
import com.priravik.screen.login.login_by_callsign.EnterCallsignFragment;

/**
 * The FragmentRoutes entry for EnterCallsignFragment: its component hands the screen the factory of
 * its view model (LoginViewModelFactory), with the sign-in's collaborators made from the app graph.
 * The collaborators of the login's jobs that are not written yet (logout reason, system problems,
 * country, password reminder, session data) are not in this build: the view model asks for none
 * of them, and one that is asked for says so.
 */
public final class EnterCallsignFragmentInjector implements InjectorFactory {
    public static final EnterCallsignFragmentInjector INSTANCE = new EnterCallsignFragmentInjector();

    private EnterCallsignFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        Context context = graph.getContext();
        AuthServiceProvider authService = AuthServiceProvider.of(graph::getHttpClient);
        LoginViewModelFactory factory = LoginViewModelFactory.create(
                graph::getConfigurationApk,
                graph::getHttpClient,
                notInThisBuild("logoutHolder"),
                notInThisBuild("systemProblemFeatureFlag"),
                GetDefaultSetting::new,
                notInThisBuild("observeCurrentCountry"),
                graph::getCallsignSource,
                () -> new GetPassword(context),
                notInThisBuild("remindPassword"),
                () -> new StartSessionByCallsign(authService.get()),
                () -> new SessionSaver(context),
                notInThisBuild("setSessionData"),
                () -> new SetCallsign(context, graph.getCallsignSource()),
                () -> new SetPassword(context),
                notInThisBuild("setSystemProblems"),
                () -> new InvalidateSystemParameters(graph.getSystemParameters()),
                graph::getAnalytics);
        return (Injector<EnterCallsignFragment>) fragment -> fragment.setViewModelFactory(factory);
    }

    private static Yl.a_2<Object> notInThisBuild(String name) {
        return () -> {
            throw new UnsupportedOperationException(name + " is not in this build");
        };
    }
}
