package app.navigation

import android.app.Activity
import android.content.Intent
import com.priravik.driver.ui.activities.MainActivity
import com.quararo.auto_assign_filters.list.FiltersListActivity

/**
 * Moves between the main screen and the screens over it: the auto-assignment filters, leaving a
 * screen for the main one, closing a screen.
 */
class AppNavigator {

    /** The list of auto-assignment filters, to pick one; its result comes back under 224. */
    fun open(activity: Activity) {
        activity.startActivityForResult(Intent(activity, FiltersListActivity::class.java), 224)
    }

    /** Back to the main screen; clearStack closes the screens between. */
    fun leaveScreen(activity: Activity, clearStack: Boolean) {
        val intent = Intent(activity, MainActivity::class.java)
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    fun closeScreen(activity: Activity) {
        activity.finish()
    }
}
