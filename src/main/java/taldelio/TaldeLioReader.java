package taldelio;

import bm.S_2;

import java.util.Set;

import pm.t_2;

public final class TaldeLioReader {

    private final TaldeLioRepository repository;

    public TaldeLioReader(TaldeLioRepository ignoredmessagesrepository) {
        t_2.i(ignoredmessagesrepository, "memoryRepository");
        this.repository = ignoredmessagesrepository;
    }

    /**
     * Never returns null: when the repository has stored nothing yet, the S_2.d() result is
     * returned instead.
     */
    public final Set<Long> getTaldeLio() {
        Set<Long> ignoredMessageIds = this.repository.get();
        return ignoredMessageIds == null ? S_2.d() : ignoredMessageIds;
    }
}
