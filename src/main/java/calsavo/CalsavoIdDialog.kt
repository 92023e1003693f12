/*
 * A dialog fragment that shows a wallet id passed in its arguments, with an OK button that only
 * closes it.
 */
package calsavo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.priravik.driver.R

/** The driver's Calsavo wallet id (MenuNavigator.showCalsavoIdDialog). */
class CalsavoIdDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.calsavo_id_title)
            .setMessage(requireArguments().getString(ID))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ID = "id"

        // Keeping the id in the arguments Bundle lets it survive the fragment being recreated;
        // requireArguments throws if the fragment was built without this.
        fun newInstance(id: String): CalsavoIdDialog = CalsavoIdDialog().apply { arguments = bundleOf(ID to id) }
    }
}
