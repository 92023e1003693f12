/*
 * Creates ViewModels by handing the creation extras to a block. The block alone decides which
 * model is built.
 */
package com.priravik.driver.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

open class ExtrasViewModelFactory(private val block: (CreationExtras) -> ViewModel) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // modelClass is ignored here. Whatever the block returns is cast to T, so a mismatched
        // type fails at this cast or at the caller.
        return block(extras) as T
    }
}
