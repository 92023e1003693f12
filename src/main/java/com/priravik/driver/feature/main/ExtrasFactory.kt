/*
 * A ViewModel factory that builds each model by passing the creation extras to the supplied block.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

open class ExtrasFactory(private val block: (CreationExtras) -> ViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // modelClass is not read. The block's result is cast to T, so the block must build the
        // type the caller requests.
        return block(extras) as T
    }
}
