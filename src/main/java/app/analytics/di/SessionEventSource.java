package app.analytics.di;

import Em.Q_2;

import kotlin.coroutines.Continuation;

public interface SessionEventSource {
    /**
     * Coroutine-shaped: the continuation is the only parameter, so no event value is passed in.
     */
    Object emitEvent(Continuation $completion);

    Q_2 observeState();
}
