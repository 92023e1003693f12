package advertising

import content.AdvertisingData
import tea.Async

/** The advertising screen's state: its card as it loads. */
data class UniversalAdvertisingState(val content: Async<AdvertisingData> = Async(isLoading = true))
