/*
 * Singleton provider whose get builds a new EventChannels on every call through the static create,
 * so callers of get do not share one instance.
 */
package app.events;

public final class EventChannelsProvider implements Fj.d_2 {
    public static final EventChannelsProvider INSTANCE = new EventChannelsProvider();

    private EventChannelsProvider() {
    }

    public static final EventChannelsProvider getInstance() {
        return INSTANCE;
    }

    public static final EventChannels create() {
        return new EventChannels();
    }

    @Override
    public EventChannels get() {
        return create();
    }
}
