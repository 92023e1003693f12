/*
 * Wraps one MutableEventSource, exposing it as K_2 and pushing Unit into it on emit.
 */
package app.events;

import kotlin.Unit;

import androidx.lifecycle.K_2;

import events.MutableEventSource;

public final class UnitEventTrigger {

    private final MutableEventSource liveEvent;
    private final K_2 event;

    public UnitEventTrigger() {
        MutableEventSource source = new MutableEventSource();
        liveEvent = source;
        event = source;
    }

    public final K_2 getEvent() {
        return event;
    }

    public final void emit() {
        // Nothing is pushed when h() returns false, so such an emit has no effect.
        if (liveEvent.h()) {
            MutableEventSource source = liveEvent;
            source.n(Unit.INSTANCE);
        }
    }
}
