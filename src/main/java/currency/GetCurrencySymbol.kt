package currency

import java.util.Currency
import java.util.Locale

/**
 * The symbol of the money that prices are in: the currency of the device's region, or none when the
 * region names none.
 */
class GetCurrencySymbol {
    operator fun invoke(): String =
        runCatching { Currency.getInstance(Locale.getDefault()).symbol }.getOrDefault("")
}
