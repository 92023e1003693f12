package session;

/**
 * The driver's signed-in session: the credentials that the server handed out at sign-in.
 */
public class UserSession {

    private final Credentials credentials;

    public UserSession(Credentials credentials) {
        this.credentials = credentials;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    /** What identifies the session to the server: its token. */
    public static class Credentials {
        private final String token;

        public Credentials(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
