package tariff

/** A tariff the driver works by. */
data class Tariff(val id: String, val name: String) {
    companion object {
        /** No tariff chosen: no name to show. */
        val default = Tariff("", "")
    }
}
