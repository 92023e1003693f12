package utils

import android.content.Context
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/** Whether the phone is on a cell network: its service state is in service (false when it can't be read). */
class MobileCellHelper {
    fun isCellAvailable(context: Context): Boolean = runCatching {
        ContextCompat.getSystemService(context, TelephonyManager::class.java)?.serviceState?.state == ServiceState.STATE_IN_SERVICE
    }.getOrDefault(false)
}
