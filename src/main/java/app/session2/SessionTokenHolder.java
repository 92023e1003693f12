/*
 * Reads the session token from the repository on every call; nothing is cached, so each call
 * reflects the repository's current token.
 */
package app.session2;

import G7.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTokenHolder {

    private final SessionRepository sessionRepository;

    public SessionTokenHolder(SessionRepository sessionRepository) {
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }

    public final String getSessionToken() {
        return sessionRepository.getToken();
    }

}
