package units

/** The units the app shows distances in. */
sealed class UnitSystem {
    object Kilometers : UnitSystem()
    object Miles : UnitSystem()
    object Nautical : UnitSystem()
    object Imperial : UnitSystem()
    object Metric : UnitSystem()
    object Unknown : UnitSystem()

    companion object {
        val default: UnitSystem = Metric
    }
}
