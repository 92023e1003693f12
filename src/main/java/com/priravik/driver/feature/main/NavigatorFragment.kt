package com.priravik.driver.feature.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.priravik.models.Position
import navargs.NavArgsFactory
import args.NavArgs
import org.maplibre.android.maps.Style as C_2
import org.maplibre.android.maps.MapLibreMap as n_2
import kotlin.jvm.internal.FunctionAdapter
import views.NavItemViewHolder

internal class NavigatorFragment: Fragment() {
    private class ObserverFunctionWrapper(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            // Forwards every emission, null included, straight to the wrapped function.
            function.invoke(value)
        }

        // Two wrappers are equal when they delegate to the same function.
        override fun equals(other: Any?): Boolean {
            val thisFun: Function<*> = getFunctionDelegate()
            // Any other Observer that is also a FunctionAdapter compares by its delegate too.
            // Every other object yields null, so it is never equal.
            val otherFun: Function<*>? =
                if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else null

            return thisFun == otherFun
        }

        /**
         * Must stay consistent with equals, so wrappers around the same function land in the same
         * hash bucket.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    /**
     * Discards the value, so observing with it has no effect beyond keeping the observer
     * registered.
     */
    private object BooleanValueConsumer : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    private object ViewHolderCreator : (View) -> NavItemViewHolder {
        override fun invoke(itemView: View): NavItemViewHolder {
            return NavItemViewHolder(itemView)
        }
    }

    private class ViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class ExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // The cast is unchecked and modelClass is never consulted, so a creator returning
                // the wrong type fails only where the caller first uses the result.
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        /**
         * Each call builds a new factory around the same creator. The other factory providers
         * behave the same way.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return ExtrasViewModelFactory(creator)
        }
    }

    private class MapViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class MapExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        override fun invoke(): ViewModelProvider.Factory {
            return MapExtrasViewModelFactory(creator)
        }
    }

    private class RouteViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class RouteExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        override fun invoke(): ViewModelProvider.Factory {
            return RouteExtrasViewModelFactory(creator)
        }
    }

    private class FragmentStoreSupplierA(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            // Uses the activity's store, so the ViewModel is shared with the activity and outlives
            // this fragment. Throws IllegalStateException if the fragment is not attached.
            return fragment.requireActivity().viewModelStore
        }
    }

    private class FragmentExtrasSupplierA(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            // The fallback applies only when no provider was passed. A supplied provider always
            // wins, because its result is non-null.
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    private class FragmentStoreSupplierB(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    private class FragmentExtrasSupplierB(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    private class FragmentStoreSupplierC(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    private class FragmentExtrasSupplierC(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    private class FragmentStoreSupplierD(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    private class FragmentExtrasSupplierD(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    class FragmentNavArgsProvider : (Fragment) -> NavArgs {

        fun createNavArgs(fragment: Fragment): NavArgs {
            // Throws IllegalStateException when the fragment was created without an arguments
            // bundle.
            return NavArgsFactory.fromBundle(fragment.requireArguments())
        }

        override fun invoke(fragment: Fragment): NavArgs {
            return createNavArgs(fragment)
        }

    }

    /**
     * The map and positioning arguments are ignored here and in the callbacks below. Each one only
     * acts on the fragment's markers.
     */
    private class MapReadyCallback(
        private val fragment: NavigatorFragment
    ) : (n_2, C_2) -> Unit {

        /**
         * Runs once the map is ready, so the along-way marker is redrawn against the live map.
         */
        fun onMapReady(map: n_2, positioning: C_2) {
            getAlongWayOrderMarkerOf(fragment).refresh()
        }

        override fun invoke(map: n_2, positioning: C_2) {
            onMapReady(map, positioning)
        }
    }

    private class PositionMoveCallback(
        private val fragment: NavigatorFragment,
        private val position: Position
    ) : (n_2, C_2) -> Unit {

        fun moveToPosition(map: n_2, positioning: C_2) {
            getAlongWayOrderMarkerOf(fragment).moveTo(position)
        }

        override fun invoke(map: n_2, positioning: C_2) {
            moveToPosition(map, positioning)
        }
    }

    private class PositionCameraCallback(
        private val position: Position?,
        private val fragment: NavigatorFragment
    ) : (n_2, C_2) -> Unit {

        fun centerOnPosition(map: n_2, positioning: C_2) {
            // A null position hides the client marker instead of leaving the previous one on the
            // map.
            if (position != null) {
                getClientMarkerOf(fragment).show(position)
            } else {
                getClientMarkerOf(fragment).hide()
            }
        }

        override fun invoke(map: n_2, positioning: C_2) {
            centerOnPosition(map, positioning)
        }
    }
}
