package taldelio;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeLioReader {

    private final TaldeLioRepository repository;

    public TaldeLioReader(TaldeLioRepository ignoredmessagesrepository) {
        Intrinsics.checkNotNullParameter(ignoredmessagesrepository, "memoryRepository");
        this.repository = ignoredmessagesrepository;
    }

    /**
     * Never returns null: when the repository has stored nothing yet, an empty set is returned
     * instead.
     */
    public final Set<Long> getTaldeLio() {
        Set<Long> ignoredMessageIds = this.repository.get();
        return ignoredMessageIds == null ? SetsKt.emptySet() : ignoredMessageIds;
    }
}
