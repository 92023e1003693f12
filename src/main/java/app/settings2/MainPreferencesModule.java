/*
 * Wires the preference screen's store together from a default state, one start-up tracking effect,
 * the injected handlers and a new reducer.
 */
package app.settings2;

import mvi.FeedbackTypesStore;
import mvi.StoreCreator;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainPreferencesModule {
    private final Set handlers;

    public MainPreferencesModule(Set handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    public final FeedbackTypesStore createStore() {
        List effects = CollectionsKt.listOf(MainPreferencesEffect.Tracking.Init.INSTANCE);
        // Mask 1 gives the state its default items, and the handler set is turned into a list
        // before it is passed on.
        return StoreCreator.create(new MainPreferencesState(null, 1, null), effects, CollectionsKt.toList(this.handlers), new MainPreferencesReducer());
    }
}
