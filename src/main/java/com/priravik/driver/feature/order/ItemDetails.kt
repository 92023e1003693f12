package com.priravik.driver.feature.order

import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel

/**
 * The call-to-client screen's view model under the name that the screen and its injector use; the
 * view model itself is CurrentOrderViewModel.
 */
abstract class ItemDetails : BaseViewModel() {
    /** Makes the view model for the screen's saved state (CallToClientFragmentArgs). */
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ItemDetails
    }
}
