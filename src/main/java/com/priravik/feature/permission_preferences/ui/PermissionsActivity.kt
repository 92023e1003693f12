/*
 * Lists the app's permissions with whether each is allowed, and asks for one that is not. refresh
 * reads the states through the task runner and resubmits the rows. It runs on every resume, which
 * covers coming back from a system settings screen, and after each runtime request. A tap on a
 * denied row first tells the view model it was asked, then opens the overlay or full-screen
 * setting or starts the runtime request.
 */
package com.priravik.feature.permission_preferences.ui

import adapters.AdapterBuilder
import adapters.CellBuilder
import adapters.ItemsAdapter
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.permissions.AppPermission
import app.permissions.PermissionsViewModel
import app.tasks.TaskRunner
import com.priravik.driver.R
import common.CellType
import databinding.ItemNavigatorBinding
import helpers.ToolbarHelper

/**
 * The permissions screen: each permission the app works with and whether it is allowed; tapping one
 * that is not asks for it (or opens the system screen that allows it).
 */
class PermissionsActivity : BaseActivity() {
    /**
     * Both are dagger Lazy values resolved with get and cast at each use, so neither is resolved
     * before the first refresh.
     */
    lateinit var taskRunner: dagger.Lazy<*>
    lateinit var viewModel: dagger.Lazy<*>

    private val model: PermissionsViewModel get() = viewModel.get() as PermissionsViewModel

    /**
     * Registered while the activity is constructed, as a launcher must be before the activity
     * starts; whatever the user answers, the list is read again.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { refresh() }

    private val adapter: ItemsAdapter = AdapterBuilder(emptyList<Any>()).apply {
        add(CellBuilder().apply {
            itemClass(PermissionRow::class.java)
            layout(CellType.NAVIGATOR)
            content { item -> bind(itemView, item as PermissionRow) }
        })
    }.build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_settings_list)
        ToolbarHelper.`setupToolbar$default`(findViewById<Toolbar>(R.id.toolbar), R.string.permissions_title, { finish() }, null, 0, 12, null)
        requireViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * model.states runs through TaskRunner, and each entry of its answer, a permission and its
     * granted flag, becomes one row.
     */
    private fun refresh() {
        (taskRunner.get() as TaskRunner).run({ model.states(this) }) { states ->
            adapter.submitList(states.map { (permission, granted) -> PermissionRow(permission, granted) }, null)
        }
    }

    private fun bind(view: View, row: PermissionRow) {
        val binding = ItemNavigatorBinding.bind(view)
        binding.icon.visibility = View.GONE
        binding.title.text = getString(titleOf(row.permission))
        binding.subtitle.setText(if (row.granted) R.string.permissions_granted else R.string.permissions_denied)
        // A granted row ignores taps.
        binding.root.setOnClickListener { if (!row.granted) ask(row.permission) }
    }

    private fun ask(permission: AppPermission) {
        model.onAsked(permission)
        val appUri = Uri.parse("package:$packageName")
        when {
            // Overlay access cannot be requested at runtime, so its settings screen opens instead;
            // this check comes first, so a permission listing both overlay and full-screen goes
            // there.
            Manifest.permission.SYSTEM_ALERT_WINDOW in permission.permissions ->
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, appUri))
            // Below SDK 34 a full-screen permission falls through to the runtime request.
            Manifest.permission.USE_FULL_SCREEN_INTENT in permission.permissions && Build.VERSION.SDK_INT >= 34 ->
                startActivity(Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, appUri))
            else -> request.launch(permission.permissions.toTypedArray())
        }
    }

    /**
     * Any name not listed here gets the Bluetooth title.
     */
    private fun titleOf(permission: AppPermission): Int = when (permission.name) {
        "location" -> R.string.permission_location
        "notifications" -> R.string.permission_notifications
        "full_screen" -> R.string.permission_full_screen
        "overlay" -> R.string.permission_overlay
        "microphone" -> R.string.permission_microphone
        "phone" -> R.string.permission_phone
        "camera" -> R.string.permission_camera
        "audio_files" -> R.string.permission_audio_files
        "contacts" -> R.string.permission_contacts
        "calendar" -> R.string.permission_calendar
        else -> R.string.permission_bluetooth
    }

    private data class PermissionRow(val permission: AppPermission, val granted: Boolean)
}
