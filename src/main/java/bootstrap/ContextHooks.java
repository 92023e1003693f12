package bootstrap;

import android.app.Application;

/**
 * The hooks that the Application installs on its base context in attachBaseContext, before
 * onCreate. Nothing in the program registers such a hook, so installing adds none.
 */
public final class ContextHooks {

    private ContextHooks() {
    }

    public static void install(Application application) {
    }
}
