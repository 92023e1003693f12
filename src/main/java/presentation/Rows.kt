package presentation

import app.settings2.ItemDetails
import app.settings2.MainPreferenceKey
import app.settings2.ServiceInfo
import app.sound.SoundStream
import tariff.Tariff

// The rows of the main settings screen besides the switches (app.settings2.ToggledPreferenceItem),
// and the values of its choice rows.

/** A row that opens something when tapped; value is what its subtitle shows. */
data class ActionItem(val key: MainPreferenceKey, val value: Any?, val isEnabled: Boolean = true) : MainPreferenceItem

/** The heading of a group of rows. */
data class SectionItem(val kind: SectionKind) : MainPreferenceItem

/** A slider row; value runs 0..100. */
data class SliderItem(val key: MainPreferenceKey, val value: Float, val isEnabled: Boolean = true) : MainPreferenceItem

/** The groups of rows. */
sealed class SectionKind {
    object NoSection : SectionKind()
    object TitleSection : SectionKind()
    object PrimarySection : SectionKind()
    object FooterSection : SectionKind()
    object DefaultSection : SectionKind()
}

/** The chosen audio stream and the streams to choose from. */
data class SoundInfo(val selected: SoundStream?, val items: List<SoundStream>) : ServiceInfo

/** The chosen tariff and the tariffs to choose from. */
data class TariffInfo(val selected: Tariff?, val items: List<Tariff>) : ItemDetails
