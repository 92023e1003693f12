package messages

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import mapbase.BaseMapFragment

/** Shows the text at the bottom of the fragment's screen, over the map screen's anchor view when it has one. */
fun showSnackbar(fragment: Fragment, text: String) {
    val snackbar = Snackbar.make(fragment.requireView(), text, Snackbar.LENGTH_LONG)
    if (fragment is BaseMapFragment) snackbar.anchorView = fragment.snackbarAnchor
    snackbar.show()
}

/** showSnackbar as the fragments call it on themselves. */
fun Fragment.showMessage(text: String) = showSnackbar(this, text)
