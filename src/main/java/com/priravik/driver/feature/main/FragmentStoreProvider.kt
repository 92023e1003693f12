/*
 * Returns the hosting activity's ViewModelStore, so models kept in it are shared at activity
 * scope.
 */
package com.priravik.driver.feature.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return fragment.requireActivity().viewModelStore
    }
}
