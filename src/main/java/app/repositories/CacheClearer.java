/*
 * Clears the in-memory default settings by writing null through SettingsCache.saveSettings, which
 * passes it to the underlying cache entry unchanged.
 */
package app.repositories;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearer {
    private final SettingsCache memoryRepository;

    public CacheClearer(SettingsCache memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public final void clear() {
        this.memoryRepository.saveSettings(null);
    }
}
