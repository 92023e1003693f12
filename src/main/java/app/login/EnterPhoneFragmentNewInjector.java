package app.login;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.signin.AuthServiceProvider;
import app.signin.CodeUseCaseProvider;
import com.priravik.screen.login.login_by_phone.enter_phone.EnterPhoneFragmentNew;
import com.priravik.screen.login.login_by_phone.enter_phone.EnterPhoneViewModel;

/**
 * The FragmentRoutes entry for EnterPhoneFragmentNew: its component hands the screen the provider of
 * its view model, which asks for the code through the app's HttpClient (CodeUseCase over AuthService).
 */
public final class EnterPhoneFragmentNewInjector implements InjectorFactory {
    public static final EnterPhoneFragmentNewInjector INSTANCE = new EnterPhoneFragmentNewInjector();

    private EnterPhoneFragmentNewInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        CodeUseCaseProvider codeUseCase = CodeUseCaseProvider.of(AuthServiceProvider.of(graph::getHttpClient));
        return (Injector<EnterPhoneFragmentNew>) fragment ->
                fragment.setViewModelProvider(() -> new EnterPhoneViewModel(codeUseCase.get()));
    }
}
