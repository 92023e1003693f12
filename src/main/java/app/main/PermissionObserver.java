package app.main;

import events.MutableEventSource;
import kotlin.Unit;

/** Announces that the driver answered a permission request, to whoever observes the permissions. */
public final class PermissionObserver {
    private final MutableEventSource<Unit> changes = new MutableEventSource<>();

    public void notifyChanged() {
        changes.emit(Unit.INSTANCE);
    }
}
