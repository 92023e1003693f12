/*
 * Produces ViewModel factories. Each invoke returns a new ExtrasModelFactory around the one block
 * held here.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasModelFactoryProvider(
    private val block: (CreationExtras) -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ExtrasModelFactory(block)
    }
}
