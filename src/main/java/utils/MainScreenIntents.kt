package utils

import android.app.PendingIntent
import android.content.Context
import com.priravik.driver.ui.activities.MainActivity
import routing.ScreenRouter

/**
 * Opens the main screen from a notification; classname, when given, is the screen code that the
 * main screen opens next (ScreenRouter). The other values ride along as extras.
 */
fun Context.pIntent_NtfAct_MainByClass(
    classname: String?,
    notifId: Int = 0,
    playSound: Boolean = false,
    isNotif: Boolean = false,
    serverMessageId: String? = null,
    notifType: String? = null,
): PendingIntent {
    val intent = MainActivity.createOpenIntent(this, false, false)
        .putExtra(ScreenRouter.EXTRA_SCREEN_CODE, classname)
        .putExtra("notif_id", notifId)
        .putExtra("play_sound", playSound)
        .putExtra("is_notif", isNotif)
        .putExtra("server_message_id", serverMessageId)
        .putExtra("notif_type", notifType)
    return PendingIntent.getActivity(this, notifId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
