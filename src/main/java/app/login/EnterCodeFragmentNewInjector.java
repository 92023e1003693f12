package app.login;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.session.SessionSaver;
import app.signin.AuthServiceProvider;
import app.signin.CodeUseCaseProvider;
import app.signin.LoginUseCaseProvider;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeFragmentNew;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeViewModel;

/**
 * The FragmentRoutes entry for EnterCodeFragmentNew: its component hands the screen the provider of
 * its view model, which signs in through the app's HttpClient (LoginUseCase over AuthService), keeps
 * the session (SessionSaver) and asks for a new code (CodeUseCase).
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
        return (Injector<EnterCodeFragmentNew>) fragment -> fragment.setViewModelProvider(
                () -> new EnterCodeViewModel(loginUseCase.get(), new SessionSaver(graph.getContext()), codeUseCase.get()));
    }
}
