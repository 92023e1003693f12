package app.commission;

/** Builds the commission's parts for chosen ways to lower it (GetInfo) on each get, over the repository that it is handed. */
public final class CommissionInfoInteractorProvider implements Fj.d_2 {
    private final Yl.a_2 repository;

    public CommissionInfoInteractorProvider(Yl.a_2 repository) {
        this.repository = repository;
    }

    public static CommissionInfoInteractorProvider create(Yl.a_2 repository) {
        return new CommissionInfoInteractorProvider(repository);
    }

    @Override
    public GetInfo get() {
        return new GetInfo((CommissionRepository) repository.get());
    }
}
