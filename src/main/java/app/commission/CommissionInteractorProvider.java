package app.commission;

/** Builds the calculator's rows (GetReduceMethods) on each get, over the repository that it is handed. */
public final class CommissionInteractorProvider implements Fj.d_2 {
    private final Yl.a_2 repository;

    public CommissionInteractorProvider(Yl.a_2 repository) {
        this.repository = repository;
    }

    public static CommissionInteractorProvider create(Yl.a_2 repository) {
        return new CommissionInteractorProvider(repository);
    }

    @Override
    public GetReduceMethods get() {
        return new GetReduceMethods((CommissionRepository) repository.get());
    }
}
