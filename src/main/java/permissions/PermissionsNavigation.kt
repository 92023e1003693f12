package permissions

import android.content.Context
import android.content.Intent

/** Where the permissions' screens open (app.navigation.PermissionsRouter). */
interface PermissionsNavigation {
    /** The permissions wizard, which starts the given login when it is done. */
    fun openPermissionsWizard(context: Context, loginIntent: Intent)

    fun openSystemProblemsNoFlag(context: Context)
}
