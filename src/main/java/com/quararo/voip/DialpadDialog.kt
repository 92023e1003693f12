/*
 * Builds the dialpad in code as twelve buttons in a grid. Each button sends its own label to the
 * hosting activity, but only when that activity implements Listener.
 */
package com.quararo.voip

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The call screen's dialpad: each key pressed is handed to the screen (Listener) as a tone to send. */
class DialpadDialog : DialogFragment() {
    interface Listener {
        fun sendDtmf(digit: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Three columns with twelve keys give four rows in phone order: 1 to 3, 4 to 6, 7 to 9,
        // then *, 0 and #.
        val grid = GridLayout(requireContext()).apply { columnCount = 3 }
        KEYS.forEach { key ->
            grid.addView(
                Button(requireContext()).apply {
                    text = key
                    // The activity is checked at click time, so if the host doesn't implement
                    // Listener, presses are ignored.
                    setOnClickListener { (activity as? Listener)?.sendDtmf(key) }
                },
            )
        }
        return AlertDialog.Builder(requireContext()).setView(grid).create()
    }

    companion object {
        private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")

        fun newInstance() = DialpadDialog()
    }
}
