/*
 * Holds one screen state in a MutableStateFlow that starts as null, so getState returns null until
 * the first setState. The three State values are singletons, so comparing them with equals is a
 * comparison of identity.
 */
package order.autocancel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewStateHolder {
    /**
     * Starts as null, so readers must handle the no-state case until Idle, Loading or Done is set.
     */
    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public final State getState() {
        return (State) state.getValue();
    }

    public final void setState(State newState) {
        MutableStateFlow stateFlow = state;
        // Retries until the new state is swapped in atomically.
        while (true) {
            Object currentState = stateFlow.getValue();
            // Fails only if another thread changed the value between the read and the compare; the
            // loop then rereads and tries again. The new state never depends on the old one.
            if (!stateFlow.compareAndSet(currentState, newState)) {
                continue;
            } else {
                return;
            }
        }
    }

    public interface State {
        public static final class Done implements State {
            public static final Done INSTANCE = new Done();

            private Done() {
            }
        }

        public static final class Idle implements State {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }
        }

        public static final class Loading implements State {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
            }
        }

    }
}
