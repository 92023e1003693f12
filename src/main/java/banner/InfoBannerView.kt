package banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The info banner over the map, which follows the screen's view: resume when it comes to the
 * front, destroy with it. No part of this program gives it content, so it stays empty and hidden.
 */
class InfoBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        visibility = GONE
    }

    fun resume() {
        visibility = if (childCount > 0) VISIBLE else GONE
    }

    fun destroy() {
        removeAllViews()
        visibility = GONE
    }
}
