package app.commission;

import javax.inject.Provider;

/** Builds the recalculation of the commission (RecalculateCommission) on each get, over the repository that it is handed. */
public final class CommissionMapperProvider implements Fj.d_2 {
    private final Provider repository;

    public CommissionMapperProvider(Provider repository) {
        this.repository = repository;
    }

    public static CommissionMapperProvider create(Provider repository) {
        return new CommissionMapperProvider(repository);
    }

    @Override
    public RecalculateCommission get() {
        return new RecalculateCommission((CommissionRepository) repository.get());
    }
}
