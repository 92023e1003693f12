/*
 * Passes a navigate tap on to NavigatorActions.onNavigateClicked. invoke delegates to the open
 * navigateClick.
 */
package com.priravik.driver.feature.main

import navigator.NavigatorActions

internal open class NavigateClickAction(private val actions: NavigatorActions) : () -> Unit {

    override operator fun invoke() {
        navigateClick()
    }

    open fun navigateClick() {
        actions.onNavigateClicked()
    }
}
