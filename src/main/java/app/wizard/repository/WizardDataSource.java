package app.wizard.repository;

import kotlinx.coroutines.flow.Flow;

import loading.LoadParams;

import localstore.LocalRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WizardDataSource {

    private final LocalRepository repository;

    public WizardDataSource(LocalRepository localRepository) {
        // Each call goes straight to the repository; nothing is cached here, and the result is
        // whatever load returns for these params.
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = localRepository;
    }

    // The loaded entry as a flow (the cache's CacheEntry is that flow), typed by its params.
    public final <T> Flow<T> loadWizardData(LoadParams.Params<T> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.load(params);
    }
}
