package onboarding

import android.app.Activity
import android.content.Context

/** Where the onboarding's screens open (app.navigation.OnboardingPickAddressRouter): its wizard, and the address pick. */
interface OnboardingNavigation {
    fun openOnboardingWizard(context: Context, onboardingPreview: List<*>)

    fun openPickAddress(activity: Activity)
}
