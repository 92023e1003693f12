package orderinfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.priravik.R
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto.PriceInfoDto
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto.PriceInfoDto.EndIcon

/**
 * The order's price: its text with the price's details while they are open, and a mark for what a
 * tap does. A tap runs the price click; while the price is hidden it runs the hidden-price click.
 */
class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var priceClick: ((View) -> Unit)? = null
    private var hiddenPriceClick: ((View) -> Unit)? = null
    private var hidden = false

    init {
        setOnClickListener { v -> (if (hidden) hiddenPriceClick else priceClick)?.invoke(v) }
    }

    fun setPriceClick(listener: (View) -> Unit) {
        priceClick = listener
    }

    fun setOnHiddenPriceClick(listener: (View) -> Unit) {
        hiddenPriceClick = listener
    }

    fun setPrice(hasPrice: Boolean, info: PriceInfoDto?) {
        hidden = !hasPrice
        if (hidden || info == null) {
            text = context.getString(R.string.price_hidden_label)
            return
        }
        val mark = when (info.endIcon) {
            EndIcon.Expand -> " \u25BE"
            EndIcon.Collapse -> " \u25B4"
            EndIcon.Loading -> " \u2026"
        }
        val details = if (info.endIcon == EndIcon.Collapse) info.priceMethodsDetails.orEmpty() else emptyList()
        text = (listOf(info.priceString.orEmpty() + mark) + details).joinToString("\n")
    }
}
