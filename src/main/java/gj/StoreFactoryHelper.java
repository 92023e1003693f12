package gj;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import mvi.FeedbackTypesStore;

/**
 * Makes a fragment's store (named by key) from its factory. The store lives as long as what
 * observes it (tea.StoreObserver ends it with its owner).
 */
public final class StoreFactoryHelper {
    private StoreFactoryHelper() {
    }

    public static FeedbackTypesStore createStore(Fragment fragment, String key, Function0 factory) {
        return (FeedbackTypesStore) factory.invoke();
    }

    /** The default-argument form, as compiled callers call it (the third argument left out). */
    public static FeedbackTypesStore createStore$default(Fragment fragment, String key, Object unused, Function0 factory, int mask, Object marker) {
        return createStore(fragment, key, factory);
    }
}
