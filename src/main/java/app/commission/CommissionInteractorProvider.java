package app.commission;

import javax.inject.Provider;

/** Builds the calculator's rows (GetReduceMethods) on each get, over the repository that it is handed. */
public final class CommissionInteractorProvider implements Fj.d_2 {
    private final Provider repository;

    public CommissionInteractorProvider(Provider repository) {
        this.repository = repository;
    }

    public static CommissionInteractorProvider create(Provider repository) {
        return new CommissionInteractorProvider(repository);
    }

    @Override
    public GetReduceMethods get() {
        return new GetReduceMethods((CommissionRepository) repository.get());
    }
}
