package transfer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import mvi.EffectHandler
import network.HttpClient
import network.HttpMethod
import network.HttpRequest

/**
 * Runs the money-transfer store's TransferMoney: it asks the server (command TransferMoneyToDriver,
 * the other driver's Login and the Sum) to move the sum from the driver's balance to the other's,
 * and answers Transferred, or Failed with the server's refusal.
 */
class MoneyTransferToDriverHandler(private val httpClient: HttpClient) : EffectHandler {

    override fun handle(effect: Any): Flow<Any> {
        if (effect !is TransferMoney) return emptyFlow()
        return flow {
            val result = try {
                val request = HttpRequest()
                request.method = HttpMethod.POST
                request.addParam("Login" to effect.login, "Sum" to effect.sum.toPlainString())
                httpClient.send("TransferMoneyToDriver", request)
                MoneyTransferToDriverIntent.Result.Transferred
            } catch (e: Exception) {
                MoneyTransferToDriverIntent.Result.Failed(e)
            }
            emit(result)
        }
    }
}
