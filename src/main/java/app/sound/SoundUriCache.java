/*
 * Keeps one shared holder per NotificationType for reading, writing and observing its Uri. getUri,
 * observeUri and setUri all go through getOrCreateState, so the first access of any kind creates
 * the holder and every later call for that type reuses it.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SoundUriCache {
    /**
     * A ConcurrentHashMap lets several threads use this cache at once without external locking.
     */
    private final Map uriMap = new ConcurrentHashMap<>();

    // Lazily creates one state holder per notification type, initially holding null.
    private final Em.B_2 getOrCreateState(NotificationType notificationType) {
        Map map = this.uriMap;
        Object obj = map.get(notificationType);
        if (obj == null) {
            Object created = Em.T_2.a(null);
            // If another thread stored a holder after the get above, putIfAbsent returns that one
            // and it is kept. All callers for a type then share one holder, and the newly created
            // one is dropped.
            Object prior = map.putIfAbsent(notificationType, created);
            obj = prior != null ? prior : created;
        }
        return (Em.B_2) obj;
    }

    public final Uri getUri(NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(notificationType, "sound");
        return (Uri) getOrCreateState(notificationType).getValue();
    }

    public final Em.g_2 observeUri(NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(notificationType, "sound");
        return Em.i_2.B(getOrCreateState(notificationType));
    }

    public final void setUri(NotificationType notificationType, Uri uri) {
        Intrinsics.checkNotNullParameter(notificationType, "sound");
        getOrCreateState(notificationType).setValue(uri);
    }
}
