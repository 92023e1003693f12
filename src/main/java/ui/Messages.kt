package ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows a text as a long toast, then runs then (what follows the message). */
fun showMessage(context: Context, text: String, then: () -> Unit) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    then()
}

/** Shows a text on the fragment's screen, at its bottom. */
fun showFragmentMessage(fragment: Fragment, text: String) {
    Snackbar.make(fragment.requireView(), text, Snackbar.LENGTH_LONG).show()
}
