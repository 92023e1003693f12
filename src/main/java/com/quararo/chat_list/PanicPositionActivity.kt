/*
 * Builds the panic position screen in code and drives it from PanicPositionViewModel. The activity
 * starts the view model with the intent's panic id. Each position the view model emits updates the
 * title, the last-seen line, the map's centre and the route button. The zoom buttons move the
 * camera and report the new zoom back, and their row follows the zoomControls flow.
 */
package com.quararo.chat_list

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.ErrorHelper
import app.ui.ToastHelper
import com.priravik.driver.R
import lifecyclescope.launchWithLifecycle
import mapview.MapView
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import java.util.Date
import java.util.Locale

/**
 * The position of the driver who raised a panic alarm (panic_id): who it is and when they were
 * last seen, on the map, with a route to them through the phone's navigator.
 */
class PanicPositionActivity : BaseActivity() {

    /**
     * Set through PanicPositionActivity_MembersInjector; it must be set before onCreate first
     * reads viewModel, or the lateinit access throws.
     */
    lateinit var viewModelFactory: PanicPositionViewModel.Factory

    private val viewModel: PanicPositionViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate already finished the activity, no views are built and the view model
        // is never started.
        if (isFinishing) return
        val title = TextView(this)
        val details = TextView(this)
        val map = MapView(this)
        val zoomOut = Button(this).apply { text = "-" }
        val zoomIn = Button(this).apply { text = "+" }
        val route = Button(this).apply { setText(R.string.panic_position_route) }
        val zoomRow = LinearLayout(this).apply { addView(zoomOut); addView(zoomIn) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(details)
            addView(map, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(zoomRow)
            addView(route)
        })
        // The button stays disabled until the first position arrives, because there is no point to
        // route to before then.
        route.isEnabled = false
        zoomOut.setOnClickListener { zoom(map, -1.0) }
        zoomIn.setOnClickListener { zoom(map, 1.0) }

        viewModel.errors.observe(this) { e -> ErrorHelper.getErrorMessage(this, e)?.let { ToastHelper.showToast(this, it) } }
        // A missing extra becomes an empty id. The view model ignores every call after its first,
        // so a recreated activity keeps following the same alarm.
        viewModel.start(intent.getStringExtra(EXTRA_PANIC_ID).orEmpty())
        launchWithLifecycle(this) {
            viewModel.zoomControls.collect { zoomRow.visibility = if (it) View.VISIBLE else View.GONE }
        }
        launchWithLifecycle(this) {
            viewModel.position.collect { position ->
                val point = LatLng(position.latitude, position.longitude)
                title.text = getString(R.string.panic_position_title, position.callsign)
                // The time is in seconds, so it is multiplied by 1000 for Date: 1700000000 becomes
                // 1700000000000 ms, shown in the device's time format.
                details.text = getString(
                    if (position.isActive) R.string.panic_position_seen else R.string.panic_position_ended,
                    DateFormat.getTimeFormat(this@PanicPositionActivity).format(Date(position.time * 1000)),
                )
                // Recentres on the new point but keeps the current zoom, so the driver's zoom
                // survives each refresh.
                map.map.moveCamera(CameraPosition.Builder().target(point).zoom(map.map.cameraPosition.zoom).build())
                route.isEnabled = true
                // The listener is replaced on each emission, so the route always goes to the
                // latest point.
                route.setOnClickListener { openRoute(point) }
            }
        }
    }

    private fun zoom(map: MapView, step: Double) {
        val camera = map.map.cameraPosition
        map.map.moveCamera(CameraPosition.Builder(camera).zoom(camera.zoom + step).build())
        // Logs the zoom read back from the map after the move, not the computed sum.
        viewModel.onZoomChanged(map.map.cameraPosition.zoom)
    }

    private fun openRoute(point: LatLng) {
        // Locale.ENGLISH keeps a dot as the decimal separator: 52.5, 13.4 gives
        // geo:52.500000,13.400000?q=52.500000,13.400000.
        val uri = String.format(Locale.ENGLISH, "geo:%1\$f,%2\$f?q=%1\$f,%2\$f", point.latitude, point.longitude)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            // This is logged only when an app handled the intent; otherwise the toast below shows
            // instead.
            viewModel.onRouteOpened()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.panic_position_no_navigator, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_PANIC_ID = "panic_id"

        fun start(context: Context, panicId: String, flag: Boolean) {
            context.startActivity(Intent(context, PanicPositionActivity::class.java)
                .putExtra(EXTRA_PANIC_ID, panicId)
                .putExtra("flag", flag))
        }
    }
}
