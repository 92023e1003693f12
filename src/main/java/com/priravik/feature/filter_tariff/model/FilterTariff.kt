package com.priravik.feature.filter_tariff.model

/** One tariff of the driver's tariff filter (its category, service and region) and whether the filter selects it. */
data class FilterTariff(val categoryId: Long, val serviceId: Long, val regionId: Long, val title: String, val selected: Boolean)
