/*
 * Picks the tab to open after launch: INFO when a session order exists and a zone is required,
 * otherwise NAVIGATOR, or GROUPS if the flag fetch fails.
 */
package app.main

import app.core.SessionState
import delegates.getValue
import dagger.Lazy as DeferredValue
import com.priravik.driver.ui.activities.MainActivity.MainTab
import java.util.concurrent.CancellationException

class ScreenAfterLaunchResolver(
    private val screenAfterLaunchFeatureFlagLazy: DeferredValue<ScreenAfterLaunchFeatureFlag>
) {
    private val screenAfterLaunchFeatureFlag by screenAfterLaunchFeatureFlagLazy

    suspend fun resolveScreen(zoneRequired: Boolean = true): MainTab {
        return try {
            screenAfterLaunchFeatureFlag.fetch()
            if (SessionState.hasOrder && zoneRequired) MainTab.INFO else MainTab.NAVIGATOR
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into GROUPS.
            throw e
        } catch (e: Throwable) {
            MainTab.GROUPS
        }
    }
}
