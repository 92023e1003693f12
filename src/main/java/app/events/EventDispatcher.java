/*
 * Routes each received EventDto to the first handler in a set that reports it handled.
 */
package app.events;

import com.priravik.remote.dto.update_ex.EventDto;

import handlers.EventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher {

    private final Set handlers;

    public EventDispatcher(Set handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    /**
     * Events are processed in list order, and for each one the handler scan restarts at the set's
     * first element. An event that no handler accepts is dropped without notice.
     */
    public final void dispatch(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        Iterator iterator = events.iterator();

        while(iterator.hasNext()) {
            EventDto event = (EventDto) iterator.next();
            Iterator handlerIterator = handlers.iterator();

            // Each event goes to the handlers in turn until one of them takes it.
            while(handlerIterator.hasNext() && !((EventHandler) handlerIterator.next()).handle(event)) {
            }
        }
    }
}
