package model

/** The app's screens as analytics and navigation name them; toString() is that name. */
sealed class Screen(val name: String) {
    override fun toString() = name

    object OrderDetail : Screen("order_detail")

    object PhotoPreview : Screen("photo_preview")

    sealed class Calsavo(name: String) : Screen(name) {
        object PremiumCalsavoKind : Calsavo("premium_calsavo")
    }
}
