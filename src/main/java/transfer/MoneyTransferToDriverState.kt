package transfer

import model.Option
import tea.Async

/**
 * The money-transfer screen's state: the login and sum typed, the driver chosen in the spinner, the
 * spinner's choices (none until some are given) and the transfer's request.
 */
data class MoneyTransferToDriverState(
    val login: String = "",
    val amount: String = "",
    val driver: Option? = null,
    val items: List<Option>? = null,
    val request: Async<List<Option>> = Async(),
)
