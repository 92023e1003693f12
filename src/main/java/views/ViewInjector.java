package views;

import android.view.View;

/**
 * The step that each freshly inflated content view passes through (the fragment bases, the order
 * panels) before its parts are looked up. The app's own set-up of those views comes with the jobs
 * that own it; until then the step leaves the view as it is.
 */
public final class ViewInjector {
    public static final ViewInjector INSTANCE = new ViewInjector();

    private ViewInjector() {
    }

    public final void inject(View view) {
    }
}
