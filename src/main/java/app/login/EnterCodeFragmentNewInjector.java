package app.login;

import androidx.fragment.app.Fragment;

import app.auth.InvalidateSystemParameters;
import app.di.DaggerAppComponent;
import app.password.PasswordSource;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.session.SessionData;
import app.session.SessionProviderFactory;
import app.session.SessionSaver;
import app.signin.AuthServiceProvider;
import app.signin.CodeUseCaseProvider;
import app.signin.LoginUseCaseProvider;
import app.signin.StartSessionByCallsign;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeFragmentNew;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeViewModel;
import repository.LoginCodeCache;

/**
 * The FragmentRoutes entry for EnterCodeFragmentNew: its component hands the screen the provider of
 * its view model, which signs in through the session's controller (SessionProviderFactory: LoginUseCase
 * over AuthService, the session kept by SessionSaver) and asks for a new code (CodeUseCase), through the
 * app's HttpClient. The controller's phone is the one that the code was texted to (the screen's argument).
 */
public final class EnterCodeFragmentNewInjector implements InjectorFactory {
    public static final EnterCodeFragmentNewInjector INSTANCE = new EnterCodeFragmentNewInjector();

    private EnterCodeFragmentNewInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        AuthServiceProvider authService = AuthServiceProvider.of(graph::getHttpClient);
        LoginUseCaseProvider loginUseCase = LoginUseCaseProvider.of(authService);
        CodeUseCaseProvider codeUseCase = CodeUseCaseProvider.of(authService);
        LoginCodeCache loginCode = new LoginCodeCache(graph.getCacheStore());
        return (Injector<EnterCodeFragmentNew>) fragment -> {
            SessionProviderFactory sessionController = SessionProviderFactory.create(
                    () -> new SessionSaver(graph.getSessionRepository()),
                    SessionData::new,
                    graph::getCallsignSource,
                    () -> new PasswordSource(graph.getContext()),
                    () -> new StartSessionByCallsign(authService.get()),
                    () -> fragment.requireArguments().getString("phone"),
                    () -> loginCode,
                    () -> loginCode,
                    loginUseCase::get,
                    () -> new InvalidateSystemParameters(graph.getSystemParameters()));
            fragment.setViewModelProvider(() -> new EnterCodeViewModel(sessionController.get(), codeUseCase.get()));
        };
    }
}
