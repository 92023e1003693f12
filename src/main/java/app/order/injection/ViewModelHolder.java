/*
 * Wraps one MutableEventSource and exposes that same object as K_2 through viewModel.
 */
package app.order.injection;

import kotlin.Unit;

import androidx.lifecycle.K_2;

import events.MutableEventSource;

public final class ViewModelHolder {
    private final K_2 viewModel;
    private final MutableEventSource store = new MutableEventSource();

    {
        // Runs after store's initializer, so viewModel and store are always the same object.
        viewModel = store;
    }

    public final K_2 getViewModel() {
        return viewModel;
    }

    public final void startDriving() {
        // n receives Unit.INSTANCE only when h returns true; otherwise nothing happens.
        if (store.h()) {
            store.n(Unit.INSTANCE);
        }
    }
}
