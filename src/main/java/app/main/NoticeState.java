package app.main;

/** Whether this screen has shown its notice since it was made. */
public final class NoticeState {
    private boolean shown;

    public boolean wasShown() {
        return shown;
    }

    public void markShown() {
        shown = true;
    }
}
