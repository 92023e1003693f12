package app.commission

import common.Link
import domain.Feedback

// What the commission calculator screens show, as CommissionRepository maps the server's replies.

/** A row's link with its caption. */
data class InfoLink(val title: String, val link: Link)

/** One of the car's tariffs in the calculator: AUTO when its orders are assigned automatically. */
data class TariffItem(val type: Type, val id: Int, val title: String, val selected: Boolean) {
    enum class Type { AUTO, LIST }
}

/**
 * A row of the calculator: a way to lower the commission (isSelected when the driver has it, a
 * child of parentId when it comes with another), or a part of the commission itself.
 */
data class ReduceCommission(
    val id: String,
    val title: String,
    val amount: String,
    val note: String?,
    val isSelected: Boolean,
    val reduceMethod: InfoLink?,
    val parentId: String? = null,
) {
    val key: String get() = id
}

/** The calculator's rows and the car's tariffs. */
data class CalculatorResult(val items: List<ReduceCommission>, val tariffItems: List<TariffItem>)

/** The calculator's rows and the commission the driver has now (ReduceCommission rows). */
data class ReduceMethods(val items: List<ReduceCommission>, val current: List<ReduceCommission>)

data class CommissionSummary(val title: String, val amount: String, val currency: String)

/** A part of the commission, with what the driver can do about it. */
data class CommissionInfo(val title: String, val amount: String, val subtitle: String?, val action: InfoLink?) {
    val key: String get() = title
}

/** The commission for the chosen ways to lower it; feedback, when set, is where to ask for them. */
data class RecalculateInfo(
    val summary: CommissionSummary?,
    val items: List<CommissionInfo>,
    val feedback: Feedback? = null,
)
