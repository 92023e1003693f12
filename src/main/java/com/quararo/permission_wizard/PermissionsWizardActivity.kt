package com.quararo.permission_wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.c_2
import androidx.lifecycle.lifecycleScope
import app.routes.EventProcessor
import com.priravik.driver.R
import kotlinx.coroutines.launch
import tracking.Analytics

/**
 * The permissions wizard, shown before the login: one step at a time (PermissionWizardFeature), the
 * background location permission, then the bubble (draw over other apps) permission, which the
 * driver may skip. When no step is left it starts the login it was given and finishes.
 */
class PermissionsWizardActivity : c_2() {
    lateinit var analytics: Analytics
    lateinit var viewModelProvider: Yl.a_2<*>
    lateinit var applicationHolderProvider: Yl.a_2<*>

    private lateinit var feature: PermissionWizardFeature
    private var step: PermissionWizardFeature.Step? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        EventProcessor.init(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_wizard)
        feature = viewModelProvider.get() as PermissionWizardFeature
        requireViewById<Button>(R.id.permission_allow).setOnClickListener { allow() }
        requireViewById<Button>(R.id.permission_skip).setOnClickListener { skip() }
    }

    // Also after the system's dialog or settings screen: the driver's answer decides the next step.
    override fun onResume() {
        super.onResume()
        showNextStep()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (feature.isOwnRequest(requestCode)) {
            showNextStep()
        }
    }

    private fun showNextStep() = lifecycleScope.launch {
        step = feature.nextStep()
        when (step) {
            PermissionWizardFeature.Step.BACKGROUND_LOCATION ->
                show(R.string.permission_background_title, R.string.permission_background_description, false)
            PermissionWizardFeature.Step.BUBBLE ->
                show(R.string.permission_bubble_title, R.string.permission_bubble_description, true)
            null -> done()
        }
    }

    private fun show(title: Int, description: Int, skippable: Boolean) {
        requireViewById<TextView>(R.id.permission_title).setText(title)
        requireViewById<TextView>(R.id.permission_description).setText(description)
        requireViewById<View>(R.id.permission_skip).visibility = if (skippable) View.VISIBLE else View.GONE
    }

    private fun allow() = lifecycleScope.launch {
        analytics.log("bPermissionWizard", "button_id", "allow")
        when (step) {
            PermissionWizardFeature.Step.BACKGROUND_LOCATION ->
                requestPermissions(arrayOf(feature.requestBackgroundLocation()), feature.requestCode)
            PermissionWizardFeature.Step.BUBBLE -> startActivity(feature.bubbleSettingsIntent())
            null -> Unit
        }
    }

    private fun skip() = lifecycleScope.launch {
        analytics.log("bPermissionWizard", "button_id", "skip")
        feature.skipBubble()
        showNextStep()
    }

    private suspend fun done() {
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
