package permissionflow;

/** Supplies the background location request count in the preferences (BackgroundLocationRequestsSource) to the permissions wizard's component, a new one on each get(). */
public final class FlowSourceFactory implements Fj.d_2<BackgroundLocationRequestsSource> {
    private final Yl.a_2 preferencesStore;

    private FlowSourceFactory(Yl.a_2 preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public static FlowSourceFactory create(Yl.a_2 preferencesStore) {
        return new FlowSourceFactory(preferencesStore);
    }

    @Override
    public BackgroundLocationRequestsSource get() {
        return new BackgroundLocationRequestsSource((preferences.PreferencesStore) preferencesStore.get());
    }
}
