package app.main

import com.priravik.driver.ui.activities.MainActivity.MainTab

/**
 * The main screen's tabs after launch, as ScreenAfterLaunchResolver resolves them: b() the tab
 * shown first (the order's tab while there is an order), a(zoneRequired) the one for the given rule.
 */
class MainFeatureFlag(private val resolver: ScreenAfterLaunchResolver) {
    suspend fun b(): MainTab = resolver.resolveScreen()

    suspend fun a(zoneRequired: Boolean): MainTab = resolver.resolveScreen(zoneRequired)
}
