package adapter

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** dp in pixels on the context's screen, rounded down: 48 dp at a density of 2 is 96 px. */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/**
 * The position that the list comes to rest on each time a scroll ends: the first row shown whole,
 * else the first row shown.
 */
fun RecyclerView.settledPositions(): Flow<Int> = callbackFlow {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val whole = manager.findFirstCompletelyVisibleItemPosition()
            trySend(if (whole != RecyclerView.NO_POSITION) whole else manager.findFirstVisibleItemPosition())
        }
    }
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}
