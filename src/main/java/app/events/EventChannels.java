/*
 * Groups two event channels, one carrying strings and one carrying integers, each held in a
 * MutableEventSource. The constructor stores each source in a second field typed as K_2, and the
 * getters return those fields. postInt and postMessage hand a value to their source's n only when
 * that source's h returns true.
 */
package app.events;

import androidx.lifecycle.K_2;

import events.MutableEventSource;

import kotlin.jvm.internal.Intrinsics;

public class EventChannels {
    private final K_2<String> messages;
    private final MutableEventSource<String> messageTrigger = new MutableEventSource<>();
    private final K_2<Integer> ints;
    private final MutableEventSource<Integer> intTrigger = new MutableEventSource<>();

    public EventChannels() {
        // Both K_2 fields point at the same objects as the trigger fields, so getInts and
        // getMessages return the very sources that the post methods write to.
        this.messages = this.messageTrigger;
        this.ints = this.intTrigger;
    }

    public final K_2<Integer> getInts() {
        return this.ints;
    }

    public final K_2<String> getMessages() {
        return this.messages;
    }

    // Values are only emitted while the channel has observers
    public final void postInt(int i) {
        if (this.intTrigger.h()) {
            this.intTrigger.n(i);
        }
    }

    public final void postMessage(String message) {
        // A null message throws here, before h is consulted.
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.messageTrigger.h()) {
            this.messageTrigger.n(message);
        }
    }
}
