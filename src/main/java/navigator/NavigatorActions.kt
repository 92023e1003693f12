package navigator

/**
 * What the map tab's warning about the device's problems does when tapped: its text navigates to the
 * problems, its close button closes it (systemproblem.SystemProblemWidgetViewModel).
 */
interface NavigatorActions {
    fun onNavigateClicked()

    fun onCloseClicked()
}
