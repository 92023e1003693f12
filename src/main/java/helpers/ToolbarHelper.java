package helpers;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

/** Sets up a screen's own toolbar: its title and a back arrow. */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    /** The default-argument form (menu and its item handler left out). */
    public static void setupToolbar$default(Toolbar toolbar, int titleRes, Function0 onBack, Object menu, int menuRes, int mask, Object marker) {
        toolbar.setTitle(titleRes);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> onBack.invoke());
    }

    /** setupToolbar$default under the name that the money-transfer screen calls. */
    public static void setupNavigation(Toolbar toolbar, int titleRes, Function0 onBack, Object menu, int menuRes, int mask, Object marker) {
        setupToolbar$default(toolbar, titleRes, onBack, menu, menuRes, mask, marker);
    }

    /** A title given as text, with the back arrow. */
    public static void setup(Toolbar toolbar, CharSequence title, Function0 onBack) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> onBack.invoke());
    }
}
