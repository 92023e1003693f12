/*
 * A ViewModel factory whose create passes the CreationExtras to the supplied block and returns
 * what the block builds.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

open class ExtrasModelFactory(private val block: (CreationExtras) -> ViewModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The requested class is not consulted. The caller must ask for the same type that the
        // block produces, or the cast to T fails.
        return block(extras) as T
    }
}
