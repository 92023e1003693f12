package app.filter.tariff

import com.priravik.feature.filter_tariff.model.FilterTariff

/** The tariff filter after a selection: each tariff and whether the filter selects it. */
data class FilteredTariffs(val tariffs: List<FilterTariff>)
