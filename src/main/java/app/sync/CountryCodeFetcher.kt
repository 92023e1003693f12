/*
 * Blocks the calling thread to look up a country by the current MCC; a null MCC is passed on as an
 * empty string.
 */
package app.sync

import country.CountryRepository
import kotlinx.coroutines.runBlocking
import mcc.GetMcc

class CountryCodeFetcher(
    private val countryRepository: CountryRepository,
    private val getMcc: GetMcc
) {
    fun fetchCountryCode(): String? = runBlocking {
        countryRepository.findCountry(
            getMcc.fetch()?.toString().orEmpty()
        )
    }
}
