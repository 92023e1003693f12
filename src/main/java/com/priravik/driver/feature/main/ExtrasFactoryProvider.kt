/*
 * Supplies a ViewModel factory on demand. Each call returns a new ExtrasFactory that wraps the
 * same block.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

open class ExtrasFactoryProvider(
    private val block: (CreationExtras) -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ExtrasFactory(block)
    }
}
