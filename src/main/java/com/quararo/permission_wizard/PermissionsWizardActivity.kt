/*
 * Runs the permission wizard as a loop: showNextStep loads the permission previews, redraws the
 * list, asks PermissionWizardFeature for the next step and shows that step's preview. It calls
 * done when no step is left. The loop runs again on every resume, on each answer to the wizard's
 * own permission request, and after a skip. The step field carries the current step from
 * showNextStep to allow. done uploads the settings, starts the login intent passed in, and
 * finishes.
 */
package com.quararo.permission_wizard

import javax.inject.Provider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.routes.EventProcessor
import app.wizard.di.WizardDependencies
import app.wizard.repository.WizardDataSource
import com.priravik.driver.R
import com.quararo.web.WebActivityFactory
import items.ItemDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import route.RouteLookup
import tracking.Analytics

/**
 * The permissions wizard, shown before the login: one step at a time (PermissionWizardFeature), the
 * background location permission, then the bubble (draw over other apps) permission, which the
 * driver may skip. When no step is left it starts the login it was given and finishes. Below the
 * step it lists the permissions that WizardDataSource loads (PermissionPreview): each with why it is
 * needed, a warning while it is missing, and its instruction page.
 */
class PermissionsWizardActivity : AppCompatActivity() {
    lateinit var analytics: Analytics
    /**
     * This provider must give a PermissionWizardFeature; onCreate casts its value to that type.
     */
    lateinit var viewModelProvider: Provider<*>
    lateinit var applicationHolderProvider: Provider<*>

    private lateinit var feature: PermissionWizardFeature
    private lateinit var wizardDataSource: WizardDataSource
    /**
     * The step is null until the first showNextStep finishes, and also once nothing is left; in
     * both cases allow does nothing.
     */
    private var step: PermissionWizardFeature.Step? = null
    /**
     * Both onResume and the permission result can reach a null step; this flag makes the upload
     * and the login start happen only once.
     */
    private var isDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate.
        EventProcessor.init(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_wizard)
        feature = viewModelProvider.get() as PermissionWizardFeature
        wizardDataSource = (RouteLookup.find(this) as WizardDependencies).wizardDataSource
        requireViewById<Button>(R.id.permission_allow).setOnClickListener { allow() }
        requireViewById<Button>(R.id.permission_skip).setOnClickListener { skip() }
    }

    // Also after the system's dialog or settings screen: the driver's answer decides the next step.
    override fun onResume() {
        super.onResume()
        // Returning from the system dialog or the overlay settings screen lands here, so the
        // driver's answer is re-checked.
        showNextStep()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored; only the wizard's own request re-runs the
        // step check.
        if (feature.isOwnRequest(requestCode)) {
            showNextStep()
        }
    }

    private fun showNextStep() = lifecycleScope.launch {
        // Only the first value the flow emits is used, so later emissions do not redraw the list.
        val previews = wizardDataSource.loadWizardData(ItemDetails.Permissions).first()
        showPreviews(previews)
        step = feature.nextStep()
        when (step) {
            // The preview is matched by permission; Permission equality compares names only, so a
            // freshly created background() matches one read from a parcel.
            PermissionWizardFeature.Step.BACKGROUND_LOCATION -> show(previews.first { it.permission == Permission.background() })
            PermissionWizardFeature.Step.BUBBLE -> show(previews.first { it.permission == Permission.overlay() })
            null -> done()
        }
    }

    private fun show(preview: PermissionPreview) {
        requireViewById<TextView>(R.id.permission_title).text = preview.title
        requireViewById<TextView>(R.id.permission_description).text = preview.description
        // Skip is offered only for a preview marked ignorable.
        requireViewById<View>(R.id.permission_skip).visibility = if (preview.isIgnorable) View.VISIBLE else View.GONE
    }

    private fun showPreviews(previews: List<PermissionPreview>) {
        val list = requireViewById<LinearLayout>(R.id.permission_list)
        // The list is rebuilt from scratch each time, because showNextStep runs repeatedly.
        list.removeAllViews()
        for (preview in previews) {
            val row = layoutInflater.inflate(R.layout.item_permission_preview, list, false)
            row.requireViewById<ImageView>(R.id.permission_icon).setImageResource(preview.iconId)
            row.requireViewById<TextView>(R.id.permission_row_title).text = preview.title
            row.requireViewById<TextView>(R.id.permission_row_description).text = preview.description
            row.requireViewById<View>(R.id.permission_warning).visibility = if (preview.isWarning) View.VISIBLE else View.GONE
            val instruction = row.requireViewById<View>(R.id.permission_instruction)
            // A blank instruction URL hides the instruction link.
            instruction.visibility = if (preview.instructionUrl.isBlank()) View.GONE else View.VISIBLE
            instruction.setOnClickListener {
                WebActivityFactory.start(this, preview.instructionUrl, preview.title, false, false)
            }
            list.addView(row)
        }
    }

    private fun allow() = lifecycleScope.launch {
        analytics.log("bPermissionWizard", "button_id", "allow")
        when (step) {
            PermissionWizardFeature.Step.BACKGROUND_LOCATION ->
                requestPermissions(arrayOf(feature.requestBackgroundLocation()), feature.requestCode)
            // The settings screen returns no result; onResume checks the overlay again.
            PermissionWizardFeature.Step.BUBBLE -> startActivity(feature.bubbleSettingsIntent())
            null -> Unit
        }
    }

    private fun skip() = lifecycleScope.launch {
        analytics.log("bPermissionWizard", "button_id", "skip")
        // skipBubble records the skip before the next step is computed, so the step check can
        // leave the bubble out.
        feature.skipBubble()
        showNextStep()
    }

    private suspend fun done() {
        // The flag is checked and set with no suspension in between, and both callers run on the
        // main thread, so a second caller returns here.
        if (isDone) return
        isDone = true
        feature.finish()
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Intent>(EXTRA_LOGIN_INTENT)?.let { startActivity(it) }
        finish()
    }

    companion object {
        const val EXTRA_LOGIN_INTENT = "login_intent"

        fun start(context: Context, loginIntent: Intent) {
            context.startActivity(Intent(context, PermissionsWizardActivity::class.java).putExtra(EXTRA_LOGIN_INTENT, loginIntent))
        }
    }
}
