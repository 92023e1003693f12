package transfer

import mvi.Reducer
import transfer.MoneyTransferToDriverIntent.Action
import transfer.MoneyTransferToDriverIntent.Result
import validation.ValidationErrorType
import validation.ValidationException
import java.math.BigDecimal

/**
 * The money-transfer store's reducer: the fields' changes go to the state; Submit checks the login
 * and the sum (a positive amount with at most two decimals) and names the transfer for the handler,
 * or shows what fails; the transfer's result closes the screen or shows the server's refusal.
 */
class MoneyTransferToDriverReducer : Reducer() {

    override fun handle(context: Reducer.Context, event: Any) {
        val state = context.state as MoneyTransferToDriverState
        when (event) {
            is Action.LoginChanged -> context.state = state.copy(login = event.login)
            is Action.AmountChanged -> context.state = state.copy(amount = event.amount)
            is Action.DriverSelected -> context.state = state.copy(driver = event.option)
            Action.Submit -> if (!state.request.isLoading) submit(context, state)
            Result.Transferred -> {
                context.state = state.copy(request = state.request.copy(isLoading = false, error = null))
                context.commands(arrayOf<Any>(MoneyTransferToDriverNews.Finish))
            }
            is Result.Failed -> {
                context.state = state.copy(request = state.request.copy(isLoading = false, error = event.error))
                context.commands(arrayOf<Any>(MoneyTransferToDriverNews.ShowError(event.error)))
            }
        }
    }

    private fun submit(context: Reducer.Context, state: MoneyTransferToDriverState) {
        val login = state.driver?.id ?: state.login.trim()
        val sum = state.amount.trim().replace(',', '.').toBigDecimalOrNull()
        val error = when {
            !LOGIN.matches(login) -> ValidationErrorType.LOGIN_FORMAT
            sum == null || sum.signum() <= 0 || sum.stripTrailingZeros().scale() > 2 -> ValidationErrorType.SUM_FORMAT
            else -> null
        }
        if (error != null) {
            context.commands(arrayOf<Any>(MoneyTransferToDriverNews.ShowError(ValidationException(error))))
            return
        }
        context.state = state.copy(request = state.request.copy(isLoading = true, error = null))
        context.effects(arrayOf<Any>(TransferMoney(login, sum!!)))
    }

    private companion object {
        val LOGIN = Regex("[\\p{L}\\p{N}_.\\-]+")
    }
}

/** The transfer that the handler sends: the other driver's login and the sum. */
data class TransferMoney(val login: String, val sum: BigDecimal)
