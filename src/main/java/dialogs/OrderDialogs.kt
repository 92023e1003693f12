package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.di.DaggerAppComponent
import app.routes.ComponentLocator
import app.wiring.OrdersInteractor
import com.priravik.driver.R
import com.priravik.remote.dto.order.OrderFullInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The dialog of one order (AppNavigator.showOrderDialog): its price and addresses as the server's
 * order details give them, brought up to date while it shows, and a button that closes it. It
 * offers no action on the order, so a read-only order shows the same.
 */
class OrderDialogs : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orderId = requireArguments().getLong(ARG_ORDER_ID)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.order_dialog_title, orderId))
            .setMessage(getString(R.string.order_dialog_loading))
            .setPositiveButton(R.string.close, null)
            .create()
        val graph = ComponentLocator.locate(requireContext()) as DaggerAppComponent
        OrdersInteractor(graph.httpClient).trackOrder(orderId, isOffer = false)
            .onEach { dialog.setMessage(describe(it)) }
            .catch { dialog.setMessage(getString(R.string.order_dialog_unavailable)) }
            .launchIn(lifecycleScope)
        return dialog
    }

    private fun describe(order: OrderFullInfo): String {
        val addresses = order.geoInformationBlock?.addresses.orEmpty().mapNotNull { it.title }
        val price = order.price?.let { getString(R.string.order_dialog_price, it) }
        return (addresses + listOfNotNull(price)).joinToString("\n")
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val TAG = "order_dialog"

        fun show(fragmentManager: FragmentManager, orderId: Long, isReadOnly: Boolean) {
            OrderDialogs().apply { arguments = bundleOf(ARG_ORDER_ID to orderId) }.show(fragmentManager, TAG)
        }
    }
}
