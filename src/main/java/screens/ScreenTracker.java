package screens;

/** Which screen is in front: the last one started and not yet stopped. */
public class ScreenTracker {

    private String currentScreen;

    public synchronized void onScreenStarted(String screen) {
        currentScreen = screen;
    }

    public synchronized void onScreenStopped(String screen) {
        if (screen.equals(currentScreen)) {
            currentScreen = null;
        }
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }
}
