package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of a screen as its bundle holds them. */
class BundleArgs(val bundle: Bundle) : NavArgs

object NavArgsFactory {
    fun fromBundle(bundle: Bundle): NavArgs = BundleArgs(bundle)
}
