package app.extensions;

import androidx.appcompat.widget.Toolbar;

import helpers.ToolbarHelper;

import kotlin.jvm.functions.Function0;

/** helpers.ToolbarHelper's text-title set-up under the name and call forms the order screen uses. */
public final class ToolbarExtensions {
    private ToolbarExtensions() {
    }

    /** The default-argument form (menu and its item handler left out). */
    public static void setup(Toolbar toolbar, String title, Function0 onBack, Object menu, int menuRes, int mask, Object marker) {
        ToolbarHelper.setup(toolbar, title, onBack);
    }

    public static void setTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }
}
