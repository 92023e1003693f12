package taldelio;

import bm.q_2;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeLioAdder {

    private final TaldeLioRepository repository;

    public TaldeLioAdder(TaldeLioRepository ignoredmessagesrepository) {
        Intrinsics.checkNotNullParameter(ignoredmessagesrepository, "memoryRepository");
        this.repository = ignoredmessagesrepository;
    }

    /**
     * The id is combined with what is stored now and the result is saved back in one set call,
     * replacing the stored set whole.
     */
    public final void addIgnoredMessageId(long id) {
        Set existingIds = this.repository.get();
        TaldeLioRepository taldeLioRepository = this.repository;
        Set idsCopy = existingIds != null ? q_2.R0(existingIds) : null;
        // Nothing stored yet reads as null; an empty set stands in so the first id still gets saved.
        if (idsCopy == null) {
            idsCopy = SetsKt.emptySet();
        }
        taldeLioRepository.saveTaldeLio(SetsKt.plus(idsCopy, Long.valueOf(id)));
    }
}
