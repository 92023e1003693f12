package com.quararo.calsavo.activatebase

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * EnterCalsavoCodeFragment's arguments: the wallet activation's id (ActivateCalsavoActivity makes one
 * per activation) and the seconds before a code may be asked for again.
 */
class ServiceInfo(val uuid: String, val resendTimeout: Int) {
    fun toBundle(): Bundle = bundleOf(UUID to uuid, RESEND_TIMEOUT to resendTimeout)

    companion object {
        private const val UUID = "uuid"
        private const val RESEND_TIMEOUT = "resendTimeout"

        fun from(handle: SavedStateHandle) = ServiceInfo(handle.get<String>(UUID)!!, handle.get<Int>(RESEND_TIMEOUT) ?: 0)
    }
}
