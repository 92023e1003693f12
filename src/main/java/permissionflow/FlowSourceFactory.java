package permissionflow;

import javax.inject.Provider;

/** Supplies the background location request count in the preferences (BackgroundLocationRequestsSource) to the permissions wizard's component, a new one on each get(). */
public final class FlowSourceFactory implements Fj.d_2<BackgroundLocationRequestsSource> {
    private final Provider preferencesStore;

    private FlowSourceFactory(Provider preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public static FlowSourceFactory create(Provider preferencesStore) {
        return new FlowSourceFactory(preferencesStore);
    }

    @Override
    public BackgroundLocationRequestsSource get() {
        return new BackgroundLocationRequestsSource((preferences.PreferencesStore) preferencesStore.get());
    }
}
