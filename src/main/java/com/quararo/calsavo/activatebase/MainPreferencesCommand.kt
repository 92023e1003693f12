package com.quararo.calsavo.activatebase

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/** CalsavoDriverInfoFragment's arguments: the id of the wallet activation that the driver's names complete. */
class MainPreferencesCommand(val uuid: String) {
    fun toBundle(): Bundle = bundleOf(UUID to uuid)

    companion object {
        private const val UUID = "uuid"

        fun from(handle: SavedStateHandle) = MainPreferencesCommand(handle.get<String>(UUID)!!)
    }
}
