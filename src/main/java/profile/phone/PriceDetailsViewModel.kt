package profile.phone

/** What the profile's commands bring (ChangeAccountPhoneProcessor). */
sealed class PriceDetailsViewModel {
    /** The phone change: the account's new number, or why it failed. */
    sealed class OrdersVisibilityPreferences : PriceDetailsViewModel() {
        data class Loaded(val phone: String) : OrdersVisibilityPreferences()
        data class Failed(val error: Throwable) : OrdersVisibilityPreferences()
    }
}
