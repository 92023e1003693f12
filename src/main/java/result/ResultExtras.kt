package result

import android.app.Activity
import intent.util.createExtrasIntent

/** Ends the screen with RESULT_OK and the given extras as its result. */
fun Activity.setResultExtras(vararg extras: Pair<String, *>) {
    setResult(Activity.RESULT_OK, createExtrasIntent(*extras))
    finish()
}
