package app.install;

import android.content.Context;

/**
 * The store that installed the app (its package name), as analytics reports it; null when the app
 * was installed some other way. MainPreferencesComponent also asks for it (AppComponent).
 */
public class GetInstallSource {

    @SuppressWarnings("deprecation")
    public String invoke(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
