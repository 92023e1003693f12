package content

/**
 * An advertising card as the server sends it: its image's link, title and text, and the label and
 * target (the app's store page, or a web page) of its secondary action.
 */
data class AdvertisingData(
    val link: String,
    val title: String,
    val description: String,
    val secondaryLabel: String,
    val secondaryTarget: String,
)
