/*
 * Each call builds a fresh ExtrasViewModelFactory around the same block, so all of these factories
 * create models the same way.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasViewModelFactoryProvider(
    private val block: (CreationExtras) -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ExtrasViewModelFactory(block)
    }
}
