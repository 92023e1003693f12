package com.priravik.remote.dto.push

import analytics.Params
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A message from the server for the driver: an order offer ("OFFER"), a dialog or a notice. It
 * comes in the update reply ("Dialogs") and in the message list; ShowType tells whether it opens
 * as a dialog. Title, params and the dialog buttons may be replaced on the way to the screen.
 */
@Serializable
data class PushMessage(
    @SerialName("Id") val id: Int = 0,
    /** The message's id in the server's list of messages, when it is kept there. */
    @SerialName("ServerMessageId") val serverMessageId: String? = null,
    @SerialName("Type") val type: String? = null,
    @SerialName("OrderId") val orderId: String? = null,
    @SerialName("Title") var title: String? = null,
    @SerialName("Message") val message: String? = null,
    @SerialName("ShowType") val showType: ShowType = ShowType.Notification,
    @SerialName("IsPlaySoundDisabled") val isPlaySoundDisabled: Boolean = false,
    /** How long a shown push stays, in milliseconds; null: until dismissed. */
    @SerialName("DurationMs") val durationMs: Int? = null,
    @SerialName("Params") var params: PushMessageParams? = null,
    @SerialName("PositiveButton") var positiveButton: DialogButton? = null,
    @SerialName("NegativeButton") var negativeButton: DialogButton? = null,
    @SerialName("NeutralButton") var neutralButton: DialogButton? = null,
    @SerialName("AnalyticsEvents") val analyticsEvents: AnalyticsEvents = AnalyticsEvents(),
) {
    /** A message that the server keeps in its list can be opened there. */
    fun canNavigateToNotificationsScreen(): Boolean = serverMessageId != null

    @Serializable
    enum class ShowType { Notification, Dialog }

    /** A dialog button; the app sets what a click does. */
    @Serializable
    data class DialogButton(
        @SerialName("Title") val title: String? = null,
        @SerialName("Disable") val disable: Boolean? = null,
        @Transient val listener: (() -> Unit)? = null,
    )

    /** The analytics events to log when the message shows and when its buttons are pressed. */
    @Serializable
    data class AnalyticsEvents(
        @SerialName("OnShow") private val show: Event? = null,
        @SerialName("OnPositive") private val positive: Event? = null,
        @SerialName("OnNegative") private val negative: Event? = null,
    ) {
        val onShow: Pair<String, Params?>? get() = show?.toPair()
        val onPositive: Pair<String, Params?>? get() = positive?.toPair()
        val onNegative: Pair<String, Params?>? get() = negative?.toPair()

        @Serializable
        data class Event(
            @SerialName("Name") val name: String,
            @SerialName("Params") val params: Map<String, String>? = null,
        ) {
            fun toPair(): Pair<String, Params?> =
                name to params?.let { values -> Params().also { p -> values.forEach { (key, value) -> p.put(key, value) } } }
        }
    }
}
