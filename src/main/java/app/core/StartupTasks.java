package app.core;

/**
 * The tasks that DriverApplication.onCreate runs in the main process once the preferences are
 * loaded. No task is registered in the program, so running them does nothing.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run() {
    }
}
