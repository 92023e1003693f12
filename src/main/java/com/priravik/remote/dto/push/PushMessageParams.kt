package com.priravik.remote.dto.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a push is shown: its header, HTML body, voice, action buttons and lifetime ("Params" of PushMessage). */
@Serializable
data class PushMessageParams(
    @SerialName("CustomHeader") val customHeader: CustomHeader? = null,
    @SerialName("HtmlContent") val htmlContent: String? = null,
    @SerialName("VoiceUrl") val voiceUrl: String? = null,
    @SerialName("Buttons") val buttons: List<PushMessageButton>? = null,
    @SerialName("NotifyMode") val notifyMode: String? = null,
    @SerialName("ShowType") val showType: String? = null,
    /** Seconds the push stays valid. */
    @SerialName("Ttl") val ttl: Int? = null,
) {
    fun withTtl(ttl: Int): PushMessageParams = copy(ttl = ttl)

    @Serializable
    data class CustomHeader(
        @SerialName("ImageUrl") val imageUrl: String? = null,
        @SerialName("IconUrl") val iconUrl: String? = null,
        @SerialName("Header") val header: String? = null,
        @SerialName("HeaderBackground") val headerBackground: String? = null,
    ) {
        /** A header with a picture on top; checked before the icon and the text header. */
        val isBigPicture: Boolean get() = !imageUrl.isNullOrBlank()
        val isLargeIcon: Boolean get() = !iconUrl.isNullOrBlank()
        val isTextHeader: Boolean get() = !header.isNullOrBlank()

        fun isEmpty(): Boolean = !isBigPicture && !isLargeIcon && !isTextHeader
    }
}
