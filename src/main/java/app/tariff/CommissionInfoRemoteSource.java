/*
 * Forwards loadCommissionInfo to the held CommissionCalculator's calculateCommission with the same
 * auto, tariff and coroutine continuation, and returns its result unchanged. The calculator must
 * be non-null at construction.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionInfoRemoteSource {

    private final CommissionCalculator remoteRepository;

    public CommissionInfoRemoteSource(CommissionCalculator remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public final Object loadCommissionInfo(Commission.DriverAuto driverAuto, Commission.Tariff tariff, kotlin.coroutines.Continuation $completion) {
        return remoteRepository.calculateCommission(driverAuto, tariff, $completion);
    }
}
