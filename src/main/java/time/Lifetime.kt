package time

/** How long something stays valid (calsavo.entity.CashOutTokenEntity's token), in seconds. */
data class Lifetime(val seconds: Long)
