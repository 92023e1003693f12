/*
 * Holds the card's fields as plain mutable properties and draws nothing until refresh() runs, so a
 * caller sets the fields (or calls reset() first) and then calls refresh(), which rebuilds the
 * whole text each time. The price's two values are private and change only together through
 * setPriceInfo, so PriceView gets a matching pair.
 */
package orderinfo

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.priravik.R
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto.AddressDto
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto.PriceInfoDto
import java.util.Date

/**
 * The current order's card (layout_order_info). order.ui's bindOrderInfo sets the order's parts,
 * then refresh() shows them: the price in its PriceView, the rest as lines of text; a card that is
 * not active is dimmed.
 */
class OrderInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var orderId = 0L
    var active = false
    var addresses: List<AddressDto> = emptyList()
    var driveStartTimestamp = 0L // seconds
    var additionalInfo: List<String> = emptyList()
    var dateStart: String? = null
    var lengthOutInfo: String? = null
    var purchases: String? = null
    var subInfo: String? = null
    var clientInfo: String? = null
    var options: List<String> = emptyList()
    var inProgress = false
    var routeEditAvailable = false
    private var hasPrice = false
    private var priceInfo: PriceInfoDto? = null

    fun setPriceInfo(hasPrice: Boolean, priceInfo: PriceInfoDto?) {
        this.hasPrice = hasPrice
        this.priceInfo = priceInfo
    }

    fun reset() {
        orderId = 0L
        active = false
        addresses = emptyList()
        driveStartTimestamp = 0L
        additionalInfo = emptyList()
        dateStart = null
        lengthOutInfo = null
        purchases = null
        subInfo = null
        clientInfo = null
        options = emptyList()
        inProgress = false
        routeEditAvailable = false
        // Clearing the price too means the next refresh() shows PriceView's hidden-price label,
        // not a stale price.
        setPriceInfo(false, null)
    }

    fun refresh() {
        requireViewById<PriceView>(R.id.priceView).setPrice(hasPrice, priceInfo)
        val lines = mutableListOf<String?>()
        // An id of 0 is the cleared state, so no order-number line is shown.
        if (orderId != 0L) lines += context.getString(R.string.order_number, orderId)
        lines += dateStart
        // Needs both: a positive start time and a trip in progress; reset()'s 0 hides the line.
        if (inProgress && driveStartTimestamp > 0) {
            // Seconds become Date's milliseconds, e.g. 90 becomes 90000, shown in the device's
            // time format.
            lines += context.getString(R.string.order_on_the_way_since, DateFormat.getTimeFormat(context).format(Date(driveStartTimestamp * 1000)))
        }
        // A finished point is ticked.
        addresses.forEach { lines += (if (it.isFinished) "\u2713 " else "\u2022 ") + it.title.orEmpty() }
        // Null fields added here are dropped by the filter below.
        lines += listOf(lengthOutInfo, purchases, subInfo, clientInfo)
        if (options.isNotEmpty()) lines += options.joinToString(", ")
        lines += additionalInfo
        // Null and blank lines are dropped, so an empty field leaves no gap: with dateStart null
        // and one address, the number line is followed directly by the address.
        requireViewById<TextView>(R.id.orderInfoText).text = lines.filterNot { it.isNullOrBlank() }.joinToString("\n")
        // An inactive card is drawn at half opacity; a change of active shows only after the next
        // refresh().
        alpha = if (active) 1f else 0.5f
    }
}
