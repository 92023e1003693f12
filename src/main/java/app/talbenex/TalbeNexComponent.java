/*
 * Builds, for each self-employment screen, a component from the app graph that ComponentLocator
 * finds through the screen's context. The constructor sets up the remote status repository and the
 * status cache as providers, plus an info provider over the two, so later view models draw on the
 * same providers. inject first fills the members every screen's base declares. Then, by the
 * screen's class, it hands the screen a ViewModelProvider.Factory that builds its view model from
 * these providers; the enter-INN fragment gets its factory through its own injector instead. A
 * screen of any other class gets only the base members.
 */
package app.talbenex;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.screen.self_employment.TalbeNexActivity;
import com.priravik.screen.self_employment.TalbeNexViewModel;
import com.priravik.screen.self_employment.accept_request.AcceptRequestViewModel;
import com.priravik.screen.self_employment.accept_request.TalbeNexAcceptRequestFragment;
import com.priravik.screen.self_employment.connected.TalbeNexConnectedFragment;
import com.priravik.screen.self_employment.connected.TalbeNexConnectedViewModel;
import com.priravik.screen.self_employment.details.TalbeNexDetailsFragment;
import com.priravik.screen.self_employment.details.TalbeNexDetailsViewModel;
import com.priravik.screen.self_employment.enter_inn.DelegatingViewModelFactory;
import com.priravik.screen.self_employment.enter_inn.EnterInnViewModel;
import com.priravik.screen.self_employment.enter_inn.TalbeNexEnterInnFragment;
import com.priravik.screen.self_employment.enter_inn.TalbeNexEnterInnFragmentInjector;
import com.priravik.screen.self_employment.logic.DisableTalbeNexMode;

import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.RoutesComponent;

import android.content.Context;

import androidx.fragment.app.Fragment;

import status.StatusObserverProvider;
import status.StatusResetterProvider;
import status.TalbeNexStatusCache;
import status.TalbeNexStatusCacheProvider;
import status.TalbeNexStatusRepositoryProvider;
import talbenex.DelegateFactory;
import talbenex.HttpStatusProvider;
import talbenex.RemoteSourceProvider;
import talbenex.RemoteStatusRepository;
import talbenex.TalbeNexProvider;

/**
 * The self-employment screens' component: the server calls and the status cache from the app graph,
 * and the view-model factories that the screen and its fragments are handed.
 */
public final class TalbeNexComponent implements Injector<Object> {
    private final RoutesComponent graph;
    private final Provider<RemoteStatusRepository> remoteRepository;
    private final Provider<TalbeNexStatusCache> statusCache;
    private final TalbeNexProvider getTalbeNexInfo;

    public TalbeNexComponent(RoutesComponent graph) {
        this.graph = graph;
        // The method reference calls the graph's getter only when the provider asks for it, not
        // here.
        this.remoteRepository = HttpStatusProvider.create(graph::getHttpClient);
        this.statusCache = TalbeNexStatusCacheProvider.create(graph::getCacheStore);
        // Built over the two providers above, so the screens' info reads go through the same
        // repository and cache providers.
        this.getTalbeNexInfo = TalbeNexProvider.create(remoteRepository, statusCache);
    }

    public static TalbeNexComponent of(Object screen) {
        // A fragment yields its host's context, and requireContext throws when the fragment isn't
        // attached; any other screen must itself be a Context, or the cast throws
        // ClassCastException.
        Context context = screen instanceof Fragment ? ((Fragment) screen).requireContext() : (Context) screen;
        return new TalbeNexComponent((RoutesComponent) ComponentLocator.locate(context));
    }

    @Override
    public void inject(Object screen) {
        // Runs for every screen before the type checks, so a screen that matches none of them
        // still gets its base members.
        new BaseScreenComponent(graph).inject(screen);
        if (screen instanceof TalbeNexActivity) {
            ((TalbeNexActivity) screen).setViewModelFactory(factory(() -> new TalbeNexViewModel(
                    StatusObserverProvider.create(statusCache).get(),
                    TalbeNexStatusRepositoryProvider.create(statusCache, remoteRepository).get(),
                    StatusResetterProvider.create(statusCache), StatusResetterProvider.create(statusCache))));
        } else if (screen instanceof TalbeNexEnterInnFragment) {
            // This fragment takes its factory through its own injector rather than a setter.
            TalbeNexEnterInnFragmentInjector.inject((TalbeNexEnterInnFragment) screen, enterInnViewModels());
        } else if (screen instanceof TalbeNexConnectedFragment) {
            ((TalbeNexConnectedFragment) screen).setViewModelFactory(factory(() -> new TalbeNexConnectedViewModel(
                    getTalbeNexInfo.get(), () -> new DisableTalbeNexMode(remoteRepository.get(), statusCache.get()),
                    graph::getAppEvent)));
        } else if (screen instanceof TalbeNexAcceptRequestFragment) {
            ((TalbeNexAcceptRequestFragment) screen).setViewModelFactory(factory(() -> new AcceptRequestViewModel(
                    getTalbeNexInfo.get(), graph::getConfigurationApk)));
        } else if (screen instanceof TalbeNexDetailsFragment) {
            ((TalbeNexDetailsFragment) screen).setViewModelFactory(factory(() -> new TalbeNexDetailsViewModel(getTalbeNexInfo.get())));
        }
    }

    private EnterInnViewModel.Factory enterInnViewModels() {
        // The delegate gets the info provider, a remote source over the repository, and the
        // app-event getter.
        DelegateFactory delegateFactory = new DelegateFactory(getTalbeNexInfo, RemoteSourceProvider.create(remoteRepository), graph::getAppEvent);
        return (EnterInnViewModel.Factory) DelegatingViewModelFactory.create(delegateFactory).get();
    }

    private static ViewModelProvider.Factory factory(Provider<? extends ViewModel> create) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored: each call builds a new view model of the one kind this
                // factory was made for, so the cast holds only when the screen asks for that kind.
                return (T) create.get();
            }
        };
    }
}
