package f;

import androidx.activity.result.ActivityResultLauncher;

/** Stands for androidx.activity.result.ActivityResultLauncher. */
public final class b_2<I> {
    private final ActivityResultLauncher<I> launcher;

    public b_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launcher.launch(input);
    }
}
