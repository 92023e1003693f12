package snackbar;

import kotlin.jvm.functions.Function0;

/** A snackbar's button: its text and what a tap does. */
public final class SnackbarAction {
    private final String text;
    private final Function0<?> action;

    public SnackbarAction(String text, Function0<?> action) {
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void run() {
        action.invoke();
    }
}
