package app.shell;

/** The driver's session as ServiceProvider hands it out. */
public interface Session {
}
