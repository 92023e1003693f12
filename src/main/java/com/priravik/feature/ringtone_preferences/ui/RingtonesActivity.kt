/*
 * Lets the user set the sound for each NotificationType, the stream and the volume through a
 * Store. Each RingtonesState is rendered into list rows, and row taps and slider releases go back
 * to the store as RingtonesEvents. The store answers with RingtonesCommands that open the system
 * ringtone picker, a stream chooser or a reset confirmation. The picker result carries only a URI,
 * so the type being picked is kept in pickedType and saved across recreation. The store is created
 * lazily from settingsModule, which must be assigned before onCreate first touches the store.
 */
package com.priravik.feature.ringtone_preferences.ui

import adapters.AdapterBuilder
import adapters.CellBuilder
import adapters.ItemsAdapter
import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.resources2.AppResourceIds
import app.ringtones.RingtonesCommand
import app.ringtones.RingtonesEvent
import app.ringtones.RingtonesState
import app.ringtones.modules.SettingsModule
import app.sound.NotificationType
import app.sound.SoundStream
import com.google.android.material.slider.Slider
import com.priravik.driver.R
import common.CellType
import databinding.ItemNavigatorBinding
import databinding.ItemSliderBinding
import dialogs.AlertDialogs
import helpers.ToolbarHelper
import tea.Store
import tea.StoreObserver

/**
 * The notification sounds screen: the sound of each notification type (chosen in the system's
 * ringtone picker and played once chosen), the stream they play on, their volume, and a reset of
 * every sound to its default.
 */
class RingtonesActivity : BaseActivity() {
    lateinit var settingsModule: SettingsModule

    /**
     * Created on first use, which is the StoreObserver call in onCreate; settingsModule must be
     * assigned by then or the lateinit access throws.
     */
    private val store: Store by lazy { settingsModule.createStore() }
    /**
     * Holds the type the open ringtone picker is choosing for; without it the URI that comes back
     * could not be tied to a notification type.
     */
    private var pickedType: NotificationType? = null

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val type = pickedType
        @Suppress("DEPRECATION")
        val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        // A cancelled picker, a lost type or a result without a URI dispatches nothing, so the
        // stored sound stays as it was.
        if (result.resultCode == Activity.RESULT_OK && type != null && uri != null) {
            store.dispatch(RingtonesEvent.SoundChosen(type, uri))
        }
    }

    /**
     * Registers one cell kind per row class that render emits; each binder reads its row and
     * dispatches the matching event on tap.
     */
    private val adapter: ItemsAdapter = AdapterBuilder(emptyList<Any>()).apply {
        add(cell(SoundRow::class.java, CellType.NAVIGATOR) { view, row: SoundRow ->
            bindRow(view, typeTitle(row.type), soundTitle(row.uri)) { store.dispatch(RingtonesEvent.ChooseSound(row.type)) }
        })
        add(cell(StreamRow::class.java, CellType.NAVIGATOR) { view, row: StreamRow ->
            bindRow(view, getString(AppResourceIds.soundStreamTitle), row.stream?.let { streamTitle(it) }) {
                store.dispatch(RingtonesEvent.ChooseStream)
            }
        })
        add(cell(VolumeRow::class.java, CellType.SLIDER) { view, row: VolumeRow -> bindVolume(view, row) })
        add(cell(ResetRow::class.java, CellType.NAVIGATOR) { view, _: ResetRow ->
            bindRow(view, getString(R.string.ringtones_reset), getString(R.string.ringtones_reset_subtitle)) {
                store.dispatch(RingtonesEvent.ResetClicked)
            }
        })
    }.build()

    /**
     * Sends the volume only when the finger lifts, giving one event per change rather than one per
     * drag step. The slider value is scaled back by 100, so 75 is sent as 0.75.
     */
    private val sliderListener = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) = Unit

        override fun onStopTrackingTouch(slider: Slider) = store.dispatch(RingtonesEvent.VolumeChosen(slider.value / 100f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If finish was already called during super.onCreate, no views are set up and no Load is
        // sent.
        if (isFinishing) {
            return
        }
        // Restores the type of a picker that was open when the activity was recreated, so its
        // result still reaches the right type. The saved string is the enum name written in
        // onSaveInstanceState.
        pickedType = savedInstanceState?.getString(PICKED_TYPE)?.let { NotificationType.valueOf(it) }
        setContentView(R.layout.activity_settings_list)
        ToolbarHelper.`setupToolbar$default`(findViewById<Toolbar>(R.id.toolbar), R.string.ringtones_title, { finish() }, null, 0, 12, null)
        // With no item animator, a list that is resubmitted on every state changes in place
        // without animating.
        requireViewById<RecyclerView>(R.id.recycler_view).also { it.itemAnimator = null }.adapter = adapter
        StoreObserver.observe(store, this, { render(it as RingtonesState) }, { handleCommand(it as RingtonesCommand) })
        // Sent only after observe is set up, so the states and commands that Load leads to reach
        // render and handleCommand.
        store.dispatch(RingtonesEvent.Load)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pickedType?.let { outState.putString(PICKED_TYPE, it.name) }
    }

    private fun render(state: RingtonesState) {
        // Rows follow enum order, one per NotificationType with its URI or null, then the stream,
        // volume and reset rows. A volume that has not loaded yet shows as 1, which the slider
        // shows as 100.
        val rows = NotificationType.values().map { SoundRow(it, state.sounds[it]) } +
            listOf(StreamRow(state.stream), VolumeRow(state.volume ?: 1f), ResetRow)
        adapter.submitList(rows, null)
    }

    private fun handleCommand(command: RingtonesCommand) {
        when (command) {
            is RingtonesCommand.PickSound -> {
                // Set before launching so that the picker callback knows which type the returned
                // URI belongs to.
                pickedType = command.type
                picker.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, typeTitle(command.type))
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, command.current)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false))
            }
            is RingtonesCommand.ShowStreams -> {
                // The checked item is the current stream's position in STREAMS; a current stream
                // that is not in the list gives -1, so nothing is checked.
                val streams = STREAMS
                AlertDialog.Builder(this)
                    .setTitle(AppResourceIds.soundStreamTitle)
                    .setSingleChoiceItems(streams.map { streamTitle(it) }.toTypedArray(), streams.indexOf(command.current)) { dialog, which ->
                        dialog.dismiss()
                        // The position chosen in the dialog maps back to a stream through the same
                        // list that built the labels.
                        store.dispatch(RingtonesEvent.StreamChosen(streams[which]))
                    }
                    .setNeutralButton(AppResourceIds.close, null)
                    .show()
            }
            is RingtonesCommand.ConfirmReset -> AlertDialogs.Builder(this)
                .setMessage(R.string.ringtones_reset_message)
                .setPositiveButton(R.string.ringtones_reset_button)
                .setOnPositiveClick { store.dispatch(RingtonesEvent.ResetConfirmed) }
                .setCloseButton(AppResourceIds.close)
                .show()
        }
    }

    private fun bindRow(view: View, title: String, subtitle: String?, onClick: () -> Unit) {
        val binding = ItemNavigatorBinding.bind(view)
        binding.icon.visibility = View.GONE
        binding.title.text = title
        binding.subtitle.text = subtitle
        // A null or empty subtitle hides that line, so the title alone fills the row.
        binding.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { onClick() }
    }

    private fun bindVolume(view: View, row: VolumeRow) {
        val binding = ItemSliderBinding.bind(view)
        binding.title.text = getString(AppResourceIds.actionTitle)
        binding.subtitle.visibility = View.GONE
        // Removing the listener first keeps a recycled slider from collecting it once per bind,
        // which would send each release several times.
        binding.slider.removeOnSliderTouchListener(sliderListener)
        // The volume is turned into whole hundredths: 0.374 becomes 37.4, which rounds to 37.
        binding.slider.value = Math.round(row.volume * 100).toFloat()
        binding.slider.addOnSliderTouchListener(sliderListener)
    }

    /**
     * The when has no else branch, so adding a NotificationType fails to compile until that type
     * is given a title here.
     */
    private fun typeTitle(type: NotificationType): String = getString(
        when (type) {
            NotificationType.Message -> R.string.ringtones_type_message
            NotificationType.Alarm -> R.string.ringtones_type_alarm
            NotificationType.StatusChanged -> R.string.ringtones_type_status_changed
            NotificationType.OrderOffered -> R.string.ringtones_type_order_offered
            NotificationType.OrderAssigned -> R.string.ringtones_type_order_assigned
            NotificationType.OrderNotAccepted -> R.string.ringtones_type_order_not_accepted
            NotificationType.DriverLate -> R.string.ringtones_type_driver_late
            NotificationType.ClientLate -> R.string.ringtones_type_client_late
            NotificationType.NewOrderInList -> R.string.ringtones_type_new_order
        }
    )

    /** The app's own sounds show as the default one; others by the title the system gives them. */
    private fun soundTitle(uri: Uri?): String? = when {
        // No URI gives no subtitle. For any other URI, a failing or null ringtone lookup falls
        // back to the URI's last path segment, which may itself be null.
        uri == null -> null
        uri.scheme == "android.resource" -> getString(R.string.ringtones_default_sound)
        else -> runCatching { RingtoneManager.getRingtone(this, uri)?.getTitle(this) }.getOrNull() ?: uri.lastPathSegment
    }

    /**
     * Any stream that is not alarm, notification or music falls to the ringtone title, including
     * the ringtone stream itself.
     */
    private fun streamTitle(stream: SoundStream): String = getString(
        when (stream) {
            is SoundStream.AlarmStream -> AppResourceIds.streamAlarm
            is SoundStream.NotificationStream -> AppResourceIds.streamNotification
            is SoundStream.MusicStream -> AppResourceIds.streamMusic
            else -> AppResourceIds.streamRingtone
        }
    )

    private data class SoundRow(val type: NotificationType, val uri: Uri?)

    private data class StreamRow(val stream: SoundStream?)

    private data class VolumeRow(val volume: Float)

    private object ResetRow

    private companion object {
        const val PICKED_TYPE = "picked_type"

        /**
         * The stream choices, in the order the chooser dialog lists them.
         */
        val STREAMS = listOf(
            SoundStream.RingtoneStream.INSTANCE,
            SoundStream.NotificationStream.INSTANCE,
            SoundStream.AlarmStream.INSTANCE,
            SoundStream.MusicStream.INSTANCE,
        )

        /** A row kind of the list: its item class, layout and binder. */
        fun <T> cell(itemClass: Class<T>, layout: CellType, bind: (View, T) -> Unit) = CellBuilder().apply {
            itemClass(itemClass)
            layout(layout)
            // The cast holds only while items reach this binder for the itemClass they were
            // registered with.
            @Suppress("UNCHECKED_CAST")
            content { item -> bind(itemView, item as T) }
        }
    }
}
