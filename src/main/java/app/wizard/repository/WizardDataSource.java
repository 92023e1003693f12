package app.wizard.repository;

import cache.CacheEntry;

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

    public final CacheEntry loadWizardData(LoadParams.Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.load(params);
    }
}
