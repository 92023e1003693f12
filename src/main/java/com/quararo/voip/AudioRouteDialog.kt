package com.quararo.voip

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resources2.AppResourceIds

/**
 * The chooser of a call's audio route (earpiece, speaker, Bluetooth), shown instead of the speaker
 * toggle while a Bluetooth headset is connected; the pick goes to the screen (Listener).
 */
class AudioRouteDialog : DialogFragment() {
    enum class AudioRoute { Earpiece, Speaker, Bluetooth }

    interface Listener {
        fun onAudioRouteChanged(route: AudioRoute)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = arrayOf<CharSequence>(
            getString(AppResourceIds.audioRouteEarpiece),
            getString(AppResourceIds.audioRouteSpeaker),
            getString(AppResourceIds.audioRouteBluetooth),
        )
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which -> (activity as? Listener)?.onAudioRouteChanged(AudioRoute.values()[which]) }
            .create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            AudioRouteDialog().show(fragmentManager, "voip_audio_route")
        }
    }
}
