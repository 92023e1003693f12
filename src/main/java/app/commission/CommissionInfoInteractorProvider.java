package app.commission;

import javax.inject.Provider;

/** Builds the commission's parts for chosen ways to lower it (GetInfo) on each get, over the repository that it is handed. */
public final class CommissionInfoInteractorProvider implements Fj.d_2 {
    private final Provider repository;

    public CommissionInfoInteractorProvider(Provider repository) {
        this.repository = repository;
    }

    public static CommissionInfoInteractorProvider create(Provider repository) {
        return new CommissionInfoInteractorProvider(repository);
    }

    @Override
    public GetInfo get() {
        return new GetInfo((CommissionRepository) repository.get());
    }
}
