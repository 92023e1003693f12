package helpers

import androidx.fragment.app.DialogFragment
import sheets.BottomSheets

/** What a list sheet does once its adapter has committed a new list: sheets.BottomSheets.update. */
object AdapterCommitHelper {
    fun onCommitted(fragment: DialogFragment) = BottomSheets.update(fragment)
}

/** AdapterCommitHelper under the name that the intercity sheet calls. */
typealias ListHelper = AdapterCommitHelper
