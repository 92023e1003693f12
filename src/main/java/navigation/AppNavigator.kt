package navigation

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import model.OrderPaymentType

/**
 * Opens the app's screens and dialogs from wherever the driver acts: the order panels, the
 * notifications, the main screen. app.navigation.MainFlowRouter implements it, starting each target
 * screen through its own starter.
 */
interface AppNavigator {
    fun openEditRoute(context: Context, b: Boolean, b1: Boolean)

    fun openFiltersList(activity: Activity)

    /** The auto-assignment filters' list, as the main screen opens it (openFiltersList). */
    fun open(activity: Activity)

    fun openChat(context: Context, chatId: String)

    fun openCancelOrderByType(context: Context, orderId: Long?, title: String?, payment: OrderPaymentType?)

    fun openByScreenKey(activity: Activity, s: String?)

    fun showPushDialog(context: Context, finish: Boolean)

    fun openMoneyTransfer(context: Context, orderId: Long)

    fun createConfirmOrderIntent(context: Context): Intent

    fun showPickNavigator(fragmentManager: FragmentManager, point: Location)

    fun showOrderDialog(fragmentActivity: FragmentActivity, id: Long, isReadOnly: Boolean)

    fun openPanicPosition(context: Context, panicId: String)

    fun openOptionsEdit(context: Context, id: Long, action: String, isReadOnly: Boolean)

    fun openCancelOrder(context: Context, orderId: Long?, myAdvance: Boolean)

    fun openWebPage(context: Context, url: String, pageCode: String?, isInternal: Boolean, sendSession: Boolean)

    fun openSystemProblemsFlow(context: Context, b: Boolean, b1: Boolean)

    fun createNotificationIntent(context: Context, notificationId: Int, isFavorite: Boolean, title: String?, text: String?): PendingIntent?

    fun openCompleteOrder(context: Context, b: Boolean, b1: Boolean)

    fun openEditArrivalTime(context: Context)

    fun createCancelOrderPendingIntent(context: Context, orderId: Long?): PendingIntent?

    fun openWebPageSimple(context: Context, url: String)

    fun showPickAddressFragment(fragmentManager: FragmentManager, orderId: Long)

    /** Back to the main screen; clearStack closes the screens between. */
    fun leaveScreen(activity: Activity, clearStack: Boolean)

    /** Closes the screen, back to the one under it. */
    fun closeScreen(activity: Activity)

    /** The driver's answer to the order on offer: the plain id shows it, "-" before the id declines it. */
    fun respondToOrder(activity: FragmentActivity, signedOrderId: String)

    /** The trip's completion (the action bar's complete dialog): the complete screen, clearTask as it takes it. */
    fun open(context: Context, clearTask: Boolean) = openCompleteOrder(context, clearTask, false)
}
