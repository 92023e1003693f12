package stores;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import mvi.FeedbackTypesStore;

/**
 * Gives a fragment's block its store (the default-argument form: the third argument left out).
 * The provider builds a new one for each view; the store ends with that view (StoreBinder).
 */
public final class FeatureStores {
    private FeatureStores() {
    }

    public static FeedbackTypesStore create(Fragment fragment, String key, Object arguments, Function0 provider, int mask, Object marker) {
        return (FeedbackTypesStore) provider.invoke();
    }
}
