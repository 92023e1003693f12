package theme

import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

/** The toolbar's theme item: a tap switches the app between the day and the night theme; the item is checked at night. */
class MenuItemAppThemeCollector {

    fun bindMenuItem(fragment: Fragment, item: MenuItem?) {
        item ?: return
        item.isChecked = isNight(fragment)
        item.setOnMenuItemClickListener {
            AppCompatDelegate.setDefaultNightMode(
                if (isNight(fragment)) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            )
            true
        }
    }

    private fun isNight(fragment: Fragment) =
        fragment.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
}
