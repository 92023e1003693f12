/*
 * Clears the shared status by writing null into TalbeNexStatusCache through setStatus.
 */
package status;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResetter {
    private final TalbeNexStatusCache memoryRepository;

    public final void reset() {
        this.memoryRepository.setStatus(null);
    }

    public StatusResetter(TalbeNexStatusCache memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }
}
