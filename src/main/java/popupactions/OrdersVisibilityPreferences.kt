package popupactions

/** The popup actions' news: the confirm, cancel, save and delete dialogs that ButtonsBlock opens. */
sealed class OrdersVisibilityPreferences {
    object ShowPopupConfirm : OrdersVisibilityPreferences()
    object ShowCancelDialog : OrdersVisibilityPreferences()
    object ShowSaveDialog : OrdersVisibilityPreferences()
    object ShowDeleteDialog : OrdersVisibilityPreferences()
}
