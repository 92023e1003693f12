/*
 * Gives the activity's ViewModelStore rather than the fragment's own. This throws if the fragment
 * is not attached.
 */
package com.priravik.driver.feature.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
