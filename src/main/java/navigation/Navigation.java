package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Leaves the app for a screen's target: the app's own store page, or the link the screen was opened with. */
public final class Navigation {
    private Navigation() {
    }

    public static void openStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void openLink(Activity activity) {
        Uri link = activity.getIntent().getData();
        if (link != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, link));
        }
    }
}
