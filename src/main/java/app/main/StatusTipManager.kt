/*
 * Shows status tooltips over views one at a time, skipping blank tips and any tip among the ten
 * most recently accepted. createTipFlow wraps the shared flow, which waits in 500 ms steps until
 * enabled is true, and filters each tip before hiding the current tooltip and posting the new one
 * a second later. showTipForView records the anchor view and its detach listener in shared fields.
 * A newer tip, the anchor leaving its window or the 5 s timer all end in hideCurrent, which clears
 * those fields.
 */
package app.main

import Em.g_2
import Em.h_2
import Em.i_2
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.status.StatusTip
import app.tooltip.Tooltip
import app.view.findHostFragment
import app.widgets.showTooltip
import com.priravik.remote.dto.update_ex.StatusDto
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

object StatusTipManager {

    private val DISMISS_DELAY_MS = TimeUnit.SECONDS.toMillis(5)

    var enabled = true

    private var currentJob: Tooltip? = null
    private var currentView: View? = null
    private var currentListener: View.OnAttachStateChangeListener? = null
    private val handler = Handler(Looper.getMainLooper())

    // Tips already shown; only the 10 most recent are remembered
    private val history: MutableSet<StatusTip> =
        Collections.newSetFromMap(object : LinkedHashMap<StatusTip, Boolean>() {
            // Eviction follows insertion order: adding an 11th tip drops the oldest, which may
            // then be shown again.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<StatusTip, Boolean>?): Boolean {
                return size > 10
            }
        })

    // Emits once as soon as tips are enabled
    private val flow: g_2<Unit> = i_2.J {
        while (!enabled) {
            delay(500)
        }
        b(Unit)
    }


    fun reset() {
        // Clearing history lets tips already shown appear again.
        history.clear()
        enabled = true
    }

    fun showStatus(view: View, dto: StatusDto?) {
        dto ?: return
        // A missing title becomes an empty string, which createTipFlow rejects as blank.
        showTipForFragment(view, StatusTip(dto.tip?.title ?: "", dto.type.value))
    }

    fun showTipForFragment(view: View, tip: StatusTip?) {
        view.findHostFragment()?.let {
            it.lifecycleScope?.let { scope ->
                i_2.N(createTipFlow(view, tip), scope)
            }
        }
    }

    private fun showTipForView(view: View, tip: StatusTip) {
        // Dropping the old listener first keeps at most one detach listener registered.
        removeListener()
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Cancels the pending 5 s auto-hide before hiding now.
                handler.removeCallbacksAndMessages(null)
                hideCurrent()
            }
        }
        view.addOnAttachStateChangeListener(listener)
        currentView = view
        currentListener = listener
        currentJob = showTooltip(view, tip.title)
        handler.postDelayed({ hideCurrent() }, DISMISS_DELAY_MS)
    }

    private fun hideCurrent() {
        currentJob?.dismiss()
        currentJob = null
        removeListener()
    }

    private fun removeListener() {
        currentListener?.let { currentView?.removeOnAttachStateChangeListener(it) }
        currentListener = null
        currentView = null
    }

    // Schedules a not yet shown, non-blank tip and then cancels the collecting job
    private fun createTipFlow(view: View, tip: StatusTip?): g_2<Unit> {
        return object : g_2<Unit> {
            override suspend fun a(collector: h_2<Unit>) {

                flow.a(object : h_2<Unit> {
                    override suspend fun b(value: Unit) {
                        tip ?: throw CancellationException()
                        if (tip.title.isBlank()) {
                            throw CancellationException()
                        }
                        if (history.contains(tip)) {
                            throw CancellationException()
                        }
                        history.add(tip)
                        // This clears the pending 5 s hide. The 1 s show below is posted on the
                        // view, not on handler, so a later tip does not cancel it.
                        handler.removeCallbacksAndMessages(null)
                        hideCurrent()
                        view.postDelayed({
                            showTipForView(view, tip)
                        }, 1000)

                        // Shown and rejected tips both end by throwing CancellationException.
                        throw CancellationException()
                    }
                })
            }
        }
    }
}
