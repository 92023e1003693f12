package touch

import android.view.MotionEvent
import android.view.View

/**
 * Tells of the driver's hand on the map: onTouch when a touch begins, onRelease when it ends. The
 * events go on to the map itself.
 */
class MapTouchListener(private val onRelease: () -> Unit, private val onTouch: () -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onTouch()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease()
        }
        return false
    }
}
