package mcc

import android.content.Context
import android.telephony.TelephonyManager

/** The mobile country code of the SIM's home network, or of the network in use when the SIM tells none. */
class GetMcc(private val context: Context) {
    fun fetch(): Int? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
        // An operator is the MCC (three digits) followed by the MNC
        val operator = telephony.simOperator?.takeIf { it.length >= 3 } ?: telephony.networkOperator
        return operator?.takeIf { it.length >= 3 }?.substring(0, 3)?.toIntOrNull()
    }
}
