package core;

import android.content.Context;

import session.UserSession;

/**
 * Reads the signed-in session where the sign-in keeps it: the token in the "session" preferences
 * file, under "token". No token means no session.
 */
public final class AuthHelper {

    public static final String PREFERENCES = "session";
    public static final String KEY_TOKEN = "token";

    private AuthHelper() {
    }

    /** The session's token, or null when the driver is not signed in. */
    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }

    /** The signed-in session, or null when there is none. */
    public static UserSession getSession(Context context) {
        String token = getToken(context);
        return token == null ? null : new UserSession(new UserSession.Credentials(token));
    }
}
