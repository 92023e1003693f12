package app.commission

import app.tariff.Commission

// The commission calculator's steps over CommissionRepository, as its view models call them.

/** The ways to lower the commission for the car and tariff, and the commission the driver has now. */
class GetReduceMethods(private val repository: CommissionRepository) {
    suspend operator fun invoke(auto: Commission.DriverAuto, tariff: Commission.Tariff): ReduceMethods {
        val items = repository.fetchCalculator(auto, tariff).items
        val current = repository.fetchRecalculateInfo(auto, items.map { it.toCalculatorItem(it.isSelected) })
        return ReduceMethods(items, current.toCommission())
    }
}

/** The commission with the ways of adds taken and those of removes dropped, the others as they are. */
class RecalculateCommission(private val repository: CommissionRepository) {
    suspend operator fun invoke(
        auto: Commission.DriverAuto,
        tariff: Commission.Tariff,
        adds: List<String>,
        removes: List<String>
    ): List<ReduceCommission> {
        val items = repository.fetchCalculator(auto, tariff).items
            .map { it.toCalculatorItem(it.id in adds || it.isSelected && it.id !in removes) }
        return repository.fetchRecalculateInfo(auto, items).toCommission()
    }
}

/** Whether the row parentId of the list is one the driver has. */
class GetParentIsDone {
    operator fun invoke(list: List<ReduceCommission>, parentId: String): Boolean =
        list.any { it.id == parentId && it.isSelected }
}

/** What the commission would be with the ways discountsId, part by part. */
class GetInfo(private val repository: CommissionRepository) {
    suspend operator fun invoke(auto: Commission.DriverAuto, discountsId: List<String>): RecalculateInfo =
        repository.fetchRecalculateInfo(auto, discountsId.map { CalculatorItem(id = it, selected = true) })
}

private fun ReduceCommission.toCalculatorItem(selected: Boolean) =
    CalculatorItem(id, title, amount, note, selected, reduceMethod?.let { LinkResponse(it.title, it.link.url) })

/** The commission as calculator rows: its total first, then its parts. */
private fun RecalculateInfo.toCommission(): List<ReduceCommission> =
    listOfNotNull(summary?.let { ReduceCommission(it.title, it.title, it.amount + it.currency, null, true, null) }) +
        items.map { ReduceCommission(it.key, it.title, it.amount, it.subtitle, true, it.action) }
