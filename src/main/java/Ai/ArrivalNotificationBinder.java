/*
 * Wires an arrival-notification button in a fragment's layout to a store. Clicks become a Click
 * intent dispatched to the store, and each state that StateObserver receives sets the button's
 * enabled flag and visibility. bind obtains the store through StoreFactoryHelper, passing
 * StoreInitializer, which builds it from the injected factory; the same store instance is captured
 * by the click listener and observed with StateObserver. The static access$ methods let the inner
 * classes reach the private factory field and updateView. bind must run while the fragment's view
 * exists, because it asks for the view lifecycle owner.
 */
package Ai;

import Ii.ArrivalNotificationBinding;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import mvi.FeedbackTypesStore;
import tea.StoreBinder;
import gj.StoreFactoryHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zi.ArrivalNotificationIntent;
import zi.ItemDetails;
import zi.MainPreferencesEffect;
import zi.MainPreferencesEvent;

public final class ArrivalNotificationBinder {
    /**
     * Typed MainPreferencesEffect but used only through create(), which StoreInitializer calls to
     * produce the store. It is null-checked at construction and, being final, never reassigned.
     */
    private final MainPreferencesEffect storeFactory;

    public ArrivalNotificationBinder(MainPreferencesEffect storeFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        this.storeFactory = storeFactory;
    }

    public static final MainPreferencesEffect access$getStoreFactory(ArrivalNotificationBinder arrivalNotificationBinder) {
        return arrivalNotificationBinder.storeFactory;
    }

    public static final void access$updateView(ArrivalNotificationBinder arrivalNotificationBinder, ItemDetails state, ArrivalNotificationBinding binding) {
        arrivalNotificationBinder.updateView(state, binding);
    }

    private static final void onArrivalNotificationClick(FeedbackTypesStore store, View view) {
        store.dispatch(ArrivalNotificationIntent.UserAction.Click.INSTANCE);
    }

    public void bind(Fragment fragment, ArrivalNotificationBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The store key and the StoreInitializer go to StoreFactoryHelper, which decides when
        // StoreInitializer runs. The null and the trailing 2, null are arguments of a Kotlin
        // $default bridge, which fills in defaults for parameters the caller leaves out.
        FeedbackTypesStore store = StoreFactoryHelper.createStore$default(fragment, "ArrivalNotificationStore", null, new StoreInitializer(), 2, null);
        // The lambda captures this local store, so clicks reach the same store that is observed at
        // the end of bind. Each click dispatches the single shared Click intent instance.
        binding.bArrivalNotification.setOnClickListener(view -> onArrivalNotificationClick(store, view));
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // bind has to be called after the view is created and before it is destroyed.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        StoreBinder.observe$default(store, viewLifecycleOwner, new StateObserver(binding), null, 4, null);
    }

    private final void updateView(ItemDetails $this$updateView, ArrivalNotificationBinding binding) {
        // Enabled comes straight from the state's isArrivalNotificationEnabled, while visibility
        // comes from the separate static check isArrivalNotificationVisible, so the button can be
        // visible yet disabled.
        binding.bArrivalNotification.setEnabled($this$updateView.isArrivalNotificationEnabled());
        View view = binding.bArrivalNotification;
        Intrinsics.checkNotNullExpressionValue(view, "bArrivalNotification");
        // A hidden button is GONE, so it takes no layout space. The enabled flag is still set
        // while it is hidden.
        view.setVisibility(MainPreferencesEvent.isArrivalNotificationVisible($this$updateView) ? View.VISIBLE : View.GONE);
    }

    /**
     * Given to StoreFactoryHelper as a zero-argument function. Each invoke returns whatever the
     * injected factory's create() returns, reaching the private field through the static accessor.
     */
    final class StoreInitializer extends Lambda implements Function0 {
        StoreInitializer() {
            super(0);
        }

        @Override
        public final FeedbackTypesStore invoke() {
            return ArrivalNotificationBinder.access$getStoreFactory(ArrivalNotificationBinder.this).create();
        }
    }

    // Applies every new store state to the binding.
    final class StateObserver extends Lambda implements Function1 {
        private final ArrivalNotificationBinding binding;

        StateObserver(ArrivalNotificationBinding binding) {
            super(1);
            this.binding = binding;
        }

        /**
         * Rejects a null state, then forwards it together with the binding captured when bind ran.
         */
        public final void invoke(ItemDetails state) {
            Intrinsics.checkNotNullParameter(state, "state");
            ArrivalNotificationBinder.access$updateView(ArrivalNotificationBinder.this, state, binding);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ItemDetails) o);
            return Unit.INSTANCE;
        }
    }
}
