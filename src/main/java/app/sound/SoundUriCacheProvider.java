/*
 * A single shared provider whose get() calls createCache(), so each request receives a new
 * SoundUriCache with its own map rather than a shared one.
 */
package app.sound;

public final class SoundUriCacheProvider implements Fj.d_2 {
    public static final SoundUriCacheProvider INSTANCE = new SoundUriCacheProvider();

    private SoundUriCacheProvider() {
    }

    public static final SoundUriCacheProvider create() {
        return INSTANCE;
    }

    public static final SoundUriCache createCache() {
        return new SoundUriCache();
    }

    @Override
    public SoundUriCache get() {
        return createCache();
    }
}
