package app.filter.tariff

/** The tariff filter's commands (FilterTariffActivity, TariffFilterCommands). */
sealed class ServiceInfo {
    /** The driver ticks or unticks one tariff of the filter: its category, service and region. */
    data class TariffSelection(val categoryId: Long, val serviceId: Long, val regionId: Long) : ServiceInfo()
}
