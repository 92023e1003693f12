package com.quararo.permission_wizard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.providers.UserSettingsUploader
import app.shell.LocationAccess
import permissions.BackgroundLocationPermissionFlag
import tracking.Analytics
import usecases.CanRequestBackgroundLocationUseCase
import usecases.IgnoreBubblePermissionUseCase
import usecases.IncrementCountRequestBackgroundLocationUseCase
import usecases.ShouldShowBubblePermissionUseCase

/**
 * The permissions wizard's rules (PermissionsWizardActivity): which step comes next, the background
 * location (while the server turns it on, it is not granted and the wizard may still ask) and then
 * the bubble, that is drawing over other apps (until granted or skipped); what asking and skipping
 * record; and the driver's settings sent to analytics when the wizard is done.
 */
class PermissionWizardFeature(
    private val context: Context,
    private val analytics: Analytics,
    private val userPreferencesAnalytics: UserSettingsUploader,
    private val locationAccess: LocationAccess,
    private val backgroundLocationPermissionEnableFlag: BackgroundLocationPermissionFlag,
    private val canRequestBackgroundLocation: CanRequestBackgroundLocationUseCase,
    private val incrementCountRequestBackgroundLocation: IncrementCountRequestBackgroundLocationUseCase,
    private val shouldShowBubblePermission: ShouldShowBubblePermissionUseCase,
    private val ignoreBubblePermission: IgnoreBubblePermissionUseCase,
) {
    enum class Step { BACKGROUND_LOCATION, BUBBLE }

    /** The request code the wizard asks for the background location with (the app's location requests'). */
    val requestCode: Int
        get() = LocationAccess.REQUEST_CODE

    /** The next step the driver has to take, or null when none is left. */
    suspend fun nextStep(): Step? {
        val step = when {
            backgroundLocationPermissionEnableFlag.isEnabled() && !Permission.background().isGranted(context) &&
                canRequestBackgroundLocation() -> Step.BACKGROUND_LOCATION
            !Settings.canDrawOverlays(context) && shouldShowBubblePermission() -> Step.BUBBLE
            else -> null
        }
        step?.let { analytics.log("wPermissionWizard", "step", it.name) }
        return step
    }

    /** Counts the request and gives the permission to ask for. */
    suspend fun requestBackgroundLocation(): String {
        incrementCountRequestBackgroundLocation()
        return Permission.background().name
    }

    /** Whether a permission result answers the wizard's own request. */
    fun isOwnRequest(requestCode: Int): Boolean = locationAccess.handleResult(requestCode, Activity.RESULT_OK)

    /** The system screen where the driver lets the app draw over other apps. */
    fun bubbleSettingsIntent(): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))

    suspend fun skipBubble() = ignoreBubblePermission()

    suspend fun finish() = userPreferencesAnalytics.uploadSettings()
}
