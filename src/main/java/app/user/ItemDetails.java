package app.user;

import preferences.PreferencesStore;

/**
 * What this device keeps of the driver (PreferencesProvider builds it over the app's preferences
 * store), the local store of ServiceInfo.
 */
public class ItemDetails {
    private final PreferencesStore preferencesStore;

    public ItemDetails(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    /** The builder that BuilderProvider hands out. */
    public static class HideOrderState {
    }
}
