package status;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver {
    private final TalbeNexStatusCache statusMemoryRepository;

    public StatusObserver(TalbeNexStatusCache statusMemoryRepository) {
        Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
        this.statusMemoryRepository = statusMemoryRepository;
    }

    /**
     * Hands back the cache's own stream, so the statuses that setStatus gives reach observers (a
     * reset to null empties the cache and sends nothing).
     */
    public final Em.g_2 observeStatus() {
        return this.statusMemoryRepository.observe();
    }
}
