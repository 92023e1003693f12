/*
 * Gives callers a write-only handle on the is-calling flag: setCalling boxes the primitive and
 * stores it through the IsCallingCache it was built with.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

public final class CallingStateWriter {
    private final app.sound.IsCallingCache memoryRepository;

    public CallingStateWriter(app.sound.IsCallingCache memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    public final void setCalling(boolean calling) {
        this.memoryRepository.setCalling(calling);
    }
}
