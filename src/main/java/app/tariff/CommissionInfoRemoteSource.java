package app.tariff;

public final class CommissionInfoRemoteSource {

    private final CommissionCalculator remoteRepository;

    public CommissionInfoRemoteSource(CommissionCalculator remoteRepository) {
        pm.t_2.i(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    /**
     * Delegates to calculateCommission with the same three arguments and returns its result
     * unchanged.
     */
    public final Object loadCommissionInfo(Commission.DriverAuto driverAuto, Commission.Tariff tariff, kotlin.coroutines.Continuation $completion) {
        return remoteRepository.calculateCommission(driverAuto, tariff, $completion);
    }
}
