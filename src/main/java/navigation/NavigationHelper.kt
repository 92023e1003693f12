package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Closes a screen with the result its caller reads from onActivityResult; navigates a fragment. */
object NavigationHelper {
    /** Follows the directions from the fragment's place in its navigation graph. */
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.findNavController().navigate(directions)

    /** RESULT_OK with the extras: the screen's data as it left it. */
    @JvmStatic
    fun finishWithResult(activity: Activity, vararg extras: Pair<String, Any?>) = finish(activity, Activity.RESULT_OK, extras)

    /** The same result, once the screen has handed its file to FileUploadService. */
    @JvmStatic
    fun finishWithUpload(activity: Activity, vararg extras: Pair<String, Any?>) = finish(activity, Activity.RESULT_OK, extras)

    private fun finish(activity: Activity, resultCode: Int, extras: Array<out Pair<String, Any?>>) {
        val intent = Intent()
        intent.putExtras(androidx.core.os.bundleOf(*extras))
        activity.setResult(resultCode, intent)
        activity.finish()
    }
}
