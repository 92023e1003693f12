package sheets

import android.view.View
import androidx.fragment.app.DialogFragment

/** Bottom sheets whose content changes after they are shown. */
object BottomSheets {
    /**
     * Lays the sheet out again for its new content (a list that was just committed), so that the
     * sheet takes the content's new height. A sheet not shown yet is left as it is.
     */
    @JvmStatic
    fun update(fragment: DialogFragment) {
        (fragment.view?.parent as? View)?.requestLayout()
    }
}
