/*
 * Builds one row per point from the view model's waypointsState and passes each row action, along
 * with the add and save buttons, to EditRouteViewModel. The view model comes from
 * viewModelFactory, given the editable extra, so that factory has to be set before onCreate first
 * reads viewModel. A picked point comes back through onActivityResult and is upserted at the
 * position that went out with the picker intent. Back presses go to checkForChanges, and the view
 * model's addWaypointState event opens the leave dialog, whose button order follows
 * reversedButtonsEventState.
 */
package com.quararo.edit_route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.ui.ErrorHelper
import app.ui.ToastHelper
import com.priravik.R
import com.priravik.feature.pick_address.ui.PickAddressActivity
import com.priravik.model.waypoints.Waypoint
import com.priravik.remote.dto.WaypointResponse
import com.priravik.remote.dto.WaypointType
import dialogs.AlertDialogs

/**
 * The current order's route (EditRouteViewModel): its points in order, each moved up, removed or
 * replaced by a point picked on the map (PickAddressActivity), new points added; saving sends the
 * route to the server. Leaving with changes not saved asks first.
 */
class EditRouteActivity : BaseActivity() {

    /**
     * The lazy factory below dereferences this when viewModel is first read, so it must be
     * assigned before then.
     */
    internal lateinit var viewModelFactory: EditRouteViewModel.Factory

    /**
     * The view model is kept across recreations of the activity, so EXTRA_EDITABLE is read only
     * when it is first created.
     */
    private val viewModel: EditRouteViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(intent.getBooleanExtra(EXTRA_EDITABLE, false)) as T
        }
    }

    /**
     * Last value emitted by reversedButtonsEventState; it is false until the view model emits and
     * is read only when the leave dialog is built.
     */
    private var reversedButtons = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing || !setContentLayoutWithWidget(R.layout.activity_edit_route, false)) return
        val rows = findViewById<LinearLayout>(R.id.edit_route_waypoints)!!
        val save = findViewById<Button>(R.id.edit_route_save)!!
        findViewById<View>(R.id.edit_route_add)!!.setOnClickListener { pickPoint(null, -1) }
        save.setOnClickListener { viewModel.saveRoute() }
        // This callback consumes back, so the screen closes only through the leave dialog or
        // saveFinishedEventState.
        onBackPressedDispatcher.addCallback(this) { viewModel.checkForChanges() }

        viewModel.waypointsState.observe(this) { waypoints -> showWaypoints(rows, waypoints) }
        // The loop starts at 1 because the first row never shows its up button, as the index > 0
        // check in showWaypoints also keeps.
        viewModel.canReorder.observe(this) { canReorder ->
            for (i in 1 until rows.childCount) rows.getChildAt(i).findViewById<View>(R.id.waypoint_up)!!.isVisible = canReorder
        }
        viewModel.saveEnabled.observe(this) { save.isEnabled = it }
        viewModel.reversedButtonsEventState.observe(this) { reversedButtons = it }
        viewModel.sizeGuardEventState.observe(this) { ToastHelper.show(this, getString(R.string.edit_route_too_short)) }
        viewModel.addWaypointState.observe(this) { confirmLeaving() }
        viewModel.saveFinishedEventState.observe(this) { finish() }
        viewModel.error.observe(this) { ToastHelper.show(this, ErrorHelper.getErrorMessage(this, it)) }
    }

    /**
     * Rebuilds every row on each emission; each listener captures its row's index in this
     * emission's list.
     */
    private fun showWaypoints(rows: LinearLayout, waypoints: List<WaypointResponse>) {
        rows.removeAllViews()
        waypoints.forEachIndexed { index, waypoint ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_waypoint, rows, false)
            row.findViewById<TextView>(R.id.waypoint_address)!!.apply {
                text = waypoint.mainAddress
                setOnClickListener { pickPoint(waypoint, index) }
            }
            row.findViewById<View>(R.id.waypoint_up)!!.apply {
                // The up button shows from the second row on, and only while canReorder is true; a
                // null value counts as false.
                isVisible = index > 0 && viewModel.canReorder.value == true
                setOnClickListener { viewModel.moveWaypoint(index, index - 1) }
            }
            row.findViewById<View>(R.id.waypoint_remove)!!.setOnClickListener { viewModel.removeWaypoint(index) }
            rows.addView(row)
        }
    }

    /** The point at the position is replaced by the one picked; -1 adds it at the end. */
    private fun pickPoint(waypoint: WaypointResponse?, position: Int) {
        // A null waypoint, from the add button, sends no current point to the picker.
        val current = waypoint?.mainAddress?.let(::Waypoint)
        // PICK_POINT tags the request so that onActivityResult ignores any other result.
        startActivityForResult(PickAddressActivity.Companion.createIntent(this, current, position, false, false), PICK_POINT)
    }

    @Deprecated("The picker's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request or missing data leaves the route as it is.
        if (requestCode != PICK_POINT || resultCode != Activity.RESULT_OK || data == null) return
        val point = data.getParcelableExtra<Waypoint>(PickAddressActivity.EXTRA_WAYPOINT) ?: return
        // The picked address becomes a LAT_LON point; a missing position extra falls back to -1,
        // the same value the add button sends.
        viewModel.upsertWaypoint(WaypointResponse(point.address, WaypointType.LAT_LON), data.getIntExtra(PickAddressActivity.EXTRA_POSITION, -1))
    }

    /** Leave drops the changes; the setting for reversed dialog buttons swaps the two buttons. */
    private fun confirmLeaving() {
        val dialog = AlertDialogs.Builder(this).setMessage(R.string.edit_route_unsaved)
        // With reversed buttons, leave moves to the negative button and stay to the positive; in
        // both branches only the leave button has an action, finish().
        if (reversedButtons) {
            dialog.setPositiveText(R.string.edit_route_stay).setNegativeText(R.string.edit_route_leave).setNegativeAction { finish() }
        } else {
            dialog.setPositiveText(R.string.edit_route_leave).setPositiveAction { finish() }.setNegativeText(R.string.edit_route_stay)
        }
        dialog.show()
    }

    companion object {
        private const val EXTRA_EDITABLE = "is_editable"
        private const val PICK_POINT = 250

        /** isEditable goes to the view model; the second flag is not read. */
        fun start(context: Context, isEditable: Boolean, flag2: Boolean) {
            context.startActivity(Intent(context, EditRouteActivity::class.java).putExtra(EXTRA_EDITABLE, isEditable))
        }
    }
}
