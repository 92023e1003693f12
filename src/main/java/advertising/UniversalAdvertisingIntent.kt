package advertising

/** What the advertising screen asks of its store. */
sealed interface UniversalAdvertisingIntent {
    sealed interface Action : UniversalAdvertisingIntent {
        /** Load the card again after a failed load. */
        object Retry : Action

        /** The primary button or back: the card is seen and the screen closes. */
        object Dismiss : Action

        /** The secondary button: open the card's target. */
        object Secondary : Action
    }
}
