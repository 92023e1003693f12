/*
 * Builds a new screen state from loaded commission data and the driver's autos. updateState keeps
 * the old progress and content visibility, and replaces the warning, the commissions block, the
 * auto and tariff block and the recommendations. The private builder derives the auto block and
 * its flags from the auto list.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

import com.quararo.commission.info.CommissionInfoViewModel;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CommissionInfoMapper {
    /**
     * An empty list gives null, so the state then has no auto block. Otherwise findSelectedAuto
     * picks the auto and TariffList.findSelected picks its tariff.
     */
    private AutoTariffBlock buildAutoTariffBlock(List<Commission.DriverAuto> driverAutoList, boolean isCalculatorActive) {
        if (driverAutoList.isEmpty()) {
            return null;
        }
        Commission.DriverAuto selectedAuto = DriverAutoList.findSelectedAuto(driverAutoList);
        Commission.Tariff selectedTariff = TariffList.findSelected(selectedAuto.getTariffs());
        // Example: three autos give canUpdateAuto true, and a chosen auto with one tariff gives
        // canUpdateTariff false.
        boolean canUpdateAuto = driverAutoList.size() > 1;
        boolean canUpdateTariff = selectedAuto.getTariffs().size() > 1;
        // Info is shown only when the autos have more than one distinct title
        Set<String> titles = new HashSet<>();
        for (Commission.DriverAuto driverAuto : driverAutoList) {
            titles.add(driverAuto.getTitle());
        }
        return new AutoTariffBlock(selectedAuto, selectedTariff, canUpdateAuto, canUpdateTariff, isCalculatorActive, titles.size() > 1);
    }

    public final CommissionInfoViewModel.State updateState(CommissionInfoViewModel.State oldState, CommissionsInfo commissionsInfo, List<Commission.DriverAuto> driverAutoList, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(commissionsInfo, "commissionsInfo");
        Intrinsics.checkNotNullParameter(driverAutoList, "driverAutoList");
        Commission.Warning warning = commissionsInfo.getWarning();
        List commissions = commissionsInfo.getCommissions();
        List commissionsToDisplay = commissions;
        // When collapsed, the list shown is the result of bm.q_2.F0 on the full list instead of
        // the list itself. canExpand below still comes from the full list, so three commissions
        // give canExpand true whether or not the block is expanded.
        if (!isExpanded) {
            commissionsToDisplay = bm.q_2.F0(commissions, 1);
        }
        boolean canExpand = commissionsInfo.getCommissions().size() > 1;
        return oldState.copy(oldState.getVisibleProgress(), oldState.getVisibleContent(), warning, new CommissionsBlock(commissionsToDisplay, canExpand, isExpanded), buildAutoTariffBlock(driverAutoList, commissionsInfo.getIsCalculatorActive()), commissionsInfo.getRecommendations());
    }
}
