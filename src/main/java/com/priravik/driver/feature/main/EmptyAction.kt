/*
 * A single shared callback that does nothing when it is called.
 */
package com.priravik.driver.feature.main

internal object EmptyAction : () -> Unit {

    override operator fun invoke() {
        doNothing()
    }

    fun doNothing() {
    }
}
