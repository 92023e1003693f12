/*
 * Immutable value pairing one driver auto with one of its tariffs and four permission flags;
 * CommissionInfoMapper builds it from the auto list and the calculator flag and puts it into the
 * screen state. All six fields are final and set only in the constructor. equals, hashCode and
 * toString each cover all six fields in the same order.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

public final class AutoTariffBlock {
    private final Commission.DriverAuto auto;
    private final boolean canCalculate;
    private final boolean canShowInfo;
    private final boolean canUpdateAuto;
    private final boolean canUpdateTariff;
    private final Commission.Tariff tariff;

    /**
     * auto and tariff must be non-null, because checkNotNullParameter throws and names the
     * parameter; the flags are stored as given. In CommissionInfoMapper, canUpdateAuto is true for
     * more than one auto, canUpdateTariff for more than one tariff on the chosen auto, and
     * canShowInfo for more than one distinct auto title.
     */
    public AutoTariffBlock(Commission.DriverAuto auto, Commission.Tariff tariff, boolean canUpdateAuto, boolean canUpdateTariff, boolean canCalculate, boolean canShowInfo) {
        Intrinsics.checkNotNullParameter(auto, "auto");
        Intrinsics.checkNotNullParameter(tariff, "tariff");
        this.auto = auto;
        this.tariff = tariff;
        this.canUpdateAuto = canUpdateAuto;
        this.canUpdateTariff = canUpdateTariff;
        this.canCalculate = canCalculate;
        this.canShowInfo = canShowInfo;
    }

    public final Commission.DriverAuto getAuto() {
        return this.auto;
    }

    public final boolean getCanCalculate() {
        return this.canCalculate;
    }

    public final boolean getCanShowInfo() {
        return this.canShowInfo;
    }

    public final boolean getCanUpdateAuto() {
        return this.canUpdateAuto;
    }

    public final boolean getCanUpdateTariff() {
        return this.canUpdateTariff;
    }

    public final Commission.Tariff getTariff() {
        return this.tariff;
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 before each add; int
        // overflow just wraps. Blocks that are equal under equals therefore hash alike.
        return (((((((((this.auto.hashCode() * 31) + this.tariff.hashCode()) * 31) + Boolean.hashCode(this.canUpdateAuto)) * 31) + Boolean.hashCode(this.canUpdateTariff)) * 31) + Boolean.hashCode(this.canCalculate)) * 31) + Boolean.hashCode(this.canShowInfo);
    }

    public String toString() {
        return "AutoTariffBlock(auto=" + this.auto + ", tariff=" + this.tariff + ", canUpdateAuto=" + this.canUpdateAuto + ", canUpdateTariff=" + this.canUpdateTariff + ", canCalculate=" + this.canCalculate + ", canShowInfo=" + this.canShowInfo + ")";
    }

    /**
     * The flags are compared by value. auto and tariff go through Intrinsics.d, so equality depends on
     * their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoTariffBlock)) {
            return false;
        }
        AutoTariffBlock autoTariffBlock = (AutoTariffBlock) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so auto and
        // tariff match by their field values, and the DriverAuto check includes its tariff list.
        return Intrinsics.areEqual(this.auto, autoTariffBlock.auto) && Intrinsics.areEqual(this.tariff, autoTariffBlock.tariff) && this.canUpdateAuto == autoTariffBlock.canUpdateAuto && this.canUpdateTariff == autoTariffBlock.canUpdateTariff && this.canCalculate == autoTariffBlock.canCalculate && this.canShowInfo == autoTariffBlock.canShowInfo;
    }
}
