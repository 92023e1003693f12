package transfer

import model.Option

/** What the money-transfer screen asks of its store (Action), and what the transfer's call answers (Result). */
sealed interface MoneyTransferToDriverIntent {
    sealed interface Action : MoneyTransferToDriverIntent {
        data class LoginChanged(val login: String) : Action

        data class AmountChanged(val amount: String) : Action

        data class DriverSelected(val option: Option) : Action

        /** Send the sum typed to the driver chosen (the selected one, else the login typed). */
        object Submit : Action
    }

    sealed interface Result : MoneyTransferToDriverIntent {
        object Transferred : Result

        data class Failed(val error: Exception) : Result
    }
}
