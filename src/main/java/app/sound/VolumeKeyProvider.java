/*
 * A single shared provider whose get() calls createKey(), so each request receives a new
 * VolumePreferences.DefaultVolumeKey instead of a shared one.
 */
package app.sound;

public final class VolumeKeyProvider implements Fj.d_2 {
    public static final VolumeKeyProvider INSTANCE = new VolumeKeyProvider();

    private VolumeKeyProvider() {
    }

    public static final VolumeKeyProvider create() {
        return INSTANCE;
    }

    public static final VolumePreferences.DefaultVolumeKey createKey() {
        return new VolumePreferences.DefaultVolumeKey();
    }

    @Override
    public VolumePreferences.DefaultVolumeKey get() {
        return createKey();
    }
}
