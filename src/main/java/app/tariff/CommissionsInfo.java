/*
 * Bundles a commissions list, an optional warning, a recommendations list and a calculator flag.
 * CommissionInfoMapper.updateState copies the warning and recommendations into the state, shows
 * the commissions, and passes the flag on as the auto block's canCalculate. Equality, hashing and
 * text cover all four fields.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommissionsInfo {
    private final List commissions;
    private final Commission.Warning warning;
    private final List recommendations;
    private final boolean isCalculatorActive;

    /**
     * Both lists must be non-null; warning is not checked and may be null.
     */
    public CommissionsInfo(List commissions, Commission.Warning warning, List recommendations, boolean isCalculatorActive) {
        Intrinsics.checkNotNullParameter(commissions, "commissions");
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        this.commissions = commissions;
        this.warning = warning;
        this.recommendations = recommendations;
        this.isCalculatorActive = isCalculatorActive;
    }

    public final List getCommissions() {
        return this.commissions;
    }

    public final List getRecommendations() {
        return this.recommendations;
    }

    public final Commission.Warning getWarning() {
        return this.warning;
    }

    public final boolean getIsCalculatorActive() {
        return this.isCalculatorActive;
    }

    public int hashCode() {
        int result = this.commissions.hashCode() * 31;
        Commission.Warning warning = this.warning;
        // A null warning adds 0. Example: with a null warning and a false flag, the result is
        // ((commissions hash times 31) times 31 plus the recommendations hash) times 31 plus 1237.
        return ((((result + (warning == null ? 0 : warning.hashCode())) * 31) + this.recommendations.hashCode()) * 31) + Boolean.hashCode(this.isCalculatorActive);
    }

    public String toString() {
        return "CommissionsInfo(commissions=" + this.commissions + ", warning=" + this.warning + ", recommendations=" + this.recommendations + ", isCalculatorActive=" + this.isCalculatorActive + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionsInfo)) {
            return false;
        }
        CommissionsInfo commissionsInfo = (CommissionsInfo) other;
        // Intrinsics.areEqual lets two null warnings match; the lists are compared through their
        // own equals.
        return Intrinsics.areEqual(this.commissions, commissionsInfo.commissions) && Intrinsics.areEqual(this.warning, commissionsInfo.warning) && Intrinsics.areEqual(this.recommendations, commissionsInfo.recommendations) && this.isCalculatorActive == commissionsInfo.isCalculatorActive;
    }
}
