package preferences

import android.content.Context
import app.core.AppPreferences
import app.settings2.NavigatorsInfo
import app.wiring.NavigatorResolver
import com.priravik.remote.dto.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings kept in the app's "Preferences" file (AppPreferences): confirmation before driving,
 * the alarm button and the default navigator (by package name, as NavigatorOpener finds it).
 */
class LegacyPreferences(
    private val context: Context,
    private val navigatorsInteractor: NavigatorResolver,
) {
    private val revision = MutableStateFlow(0)

    /** Changes each time a setting here is set. */
    val changes: StateFlow<Int> = revision

    val legacyFlag: Boolean
        get() = AppPreferences.confirmOrderDriving

    fun setLegacyFlag(enabled: Boolean) {
        AppPreferences.confirmOrderDriving = enabled
        AppPreferences.getPreferences(context).edit().putBoolean("confirm_order_driving", enabled).apply()
        revision.value++
    }

    fun setLegacyOption(enabled: Boolean) {
        AppPreferences.setAlarmButton(AppPreferences.getPreferences(context), enabled)
        revision.value++
    }

    /** The navigators the server offers and the default one among them. */
    fun navigatorsInfo(): NavigatorsInfo =
        NavigatorsInfo(navigatorsInteractor.findNavigatorByPackageName(AppPreferences.defaultNavigator), navigatorsInteractor.navigators)

    /** Makes the navigator the default one; null leaves no default. */
    fun setNavigator(navigator: Navigator?) {
        AppPreferences.setDefaultNavigator(context, navigator?.packageName)
        revision.value++
    }
}
