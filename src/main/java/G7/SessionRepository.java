package G7;

import android.content.Context;
import android.content.SharedPreferences;

import session.UserSession;

/**
 * The driver's session as this device keeps it: the token that the server handed out at sign-in,
 * in the "session" preferences file under "token". No token means no session. Sign-in keeps it
 * (app.session.SessionSaver), sign-out drops it (app.session.LogoutHolder), and the calls that need
 * it read it here (app.session2.SessionTokenHolder, core.AuthHelper).
 */
public class SessionRepository {
    public static final String PREFERENCES = "session";
    public static final String KEY_TOKEN = "token";

    private final Context context;

    public SessionRepository(Context context) {
        this.context = context;
    }

    /** The kept session's token, or null when the driver is not signed in. */
    public String getToken() {
        return preferences().getString(KEY_TOKEN, null);
    }

    public void save(UserSession session) {
        preferences().edit().putString(KEY_TOKEN, session.getCredentials().getToken()).commit();
    }

    public void clear() {
        preferences().edit().remove(KEY_TOKEN).commit();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
