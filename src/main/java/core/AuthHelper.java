package core;

import android.content.Context;

import G7.SessionRepository;
import session.UserSession;

/**
 * Reads the signed-in session where the sign-in keeps it (G7.SessionRepository). No token means no
 * session.
 */
public final class AuthHelper {

    private AuthHelper() {
    }

    /** The session's token, or null when the driver is not signed in. */
    public static String getToken(Context context) {
        return new SessionRepository(context).getToken();
    }

    /** The signed-in session, or null when there is none. */
    public static UserSession getSession(Context context) {
        String token = getToken(context);
        return token == null ? null : new UserSession(new UserSession.Credentials(token));
    }
}
