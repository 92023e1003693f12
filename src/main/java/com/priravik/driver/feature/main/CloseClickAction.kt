/*
 * Passes a close tap on to NavigatorActions.onCloseClicked. invoke calls the open closeClick,
 * which a subclass may override.
 */
package com.priravik.driver.feature.main

import navigator.NavigatorActions

internal open class CloseClickAction(private val actions: NavigatorActions) : () -> Unit {

    override operator fun invoke() {
        closeClick()
    }

    open fun closeClick() {
        actions.onCloseClicked()
    }
}
