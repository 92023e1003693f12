package app.password;

import android.content.Context;

/**
 * The password of the callsign login, kept beside the callsign in the app's "Preferences" file
 * (app.auth.SetPassword keeps it); empty while none is kept. The splash and the callsign login read
 * it, to choose the login and fill its form.
 */
public class PasswordSource {
    private final Context context;

    public PasswordSource(Context context) {
        this.context = context;
    }

    public String invoke() {
        String password = context.getSharedPreferences("Preferences", 0).getString("password", null);
        return password == null ? "" : password;
    }
}
