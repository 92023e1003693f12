package app.commission;

/** Builds the recalculation of the commission (RecalculateCommission) on each get, over the repository that it is handed. */
public final class CommissionMapperProvider implements Fj.d_2 {
    private final Yl.a_2 repository;

    public CommissionMapperProvider(Yl.a_2 repository) {
        this.repository = repository;
    }

    public static CommissionMapperProvider create(Yl.a_2 repository) {
        return new CommissionMapperProvider(repository);
    }

    @Override
    public RecalculateCommission get() {
        return new RecalculateCommission((CommissionRepository) repository.get());
    }
}
