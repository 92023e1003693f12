/*
 * Reports a flag read from an IsCallingCache and treats an unset value as false. For example, a
 * cache returning null or FALSE both make isEnabled() return false.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

public final class FlagStateHolder {
    private final IsCallingCache memoryRepository;

    public FlagStateHolder(IsCallingCache memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public final boolean isEnabled() {
        Boolean enabled = this.memoryRepository.get();
        return enabled != null ? enabled.booleanValue() : false;
    }
}
