package app.analytics.di;

import app.session2.SessionTokenHolder;

import kotlin.coroutines.Continuation;

/**
 * Supplies the pseudo UUID from the session token holder.
 */
public final class PseudoUuidSourceImpl implements PseudoUuidSource {
    private final SessionTokenHolder getPseudoUuidUseCase;

    public PseudoUuidSourceImpl(final SessionTokenHolder getPseudoUuidUseCase) {
        this.getPseudoUuidUseCase = getPseudoUuidUseCase;
    }

    @Override
    public Object getPseudoUuid(final Continuation $completion) {
        return this.getPseudoUuidUseCase.getSessionToken();
    }
}
