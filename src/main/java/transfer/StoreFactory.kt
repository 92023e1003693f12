package transfer

import mvi.StoreCreator
import network.HttpClient
import tea.Store

/** Builds the money-transfer screen's store (MoneyTransferToDriverActivity): empty fields, no request yet. */
class StoreFactory(private val httpClient: HttpClient) {
    fun create(): Store = StoreCreator.create(
        MoneyTransferToDriverState(),
        emptyList<Any>(),
        listOf(MoneyTransferToDriverHandler(httpClient)),
        MoneyTransferToDriverReducer(),
    )
}
