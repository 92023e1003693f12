package app.ringtones;

import android.content.Context;

/**
 * The app's one sound player as the app graph hands it out (AppComponent.getRingtoneCatalog): the
 * sound components play and stop notification sounds through it.
 */
public final class RingtoneCatalog extends SearchRepository {
    public RingtoneCatalog(Context context) {
        super(context);
    }
}
