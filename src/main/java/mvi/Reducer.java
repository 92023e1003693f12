package mvi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pure part of a store (FeedbackTypesStore): for each event it sets the next state and names the
 * effects its handlers run and the commands the screen shows once.
 */
public abstract class Reducer {

    public abstract void handle(Context context, Object event);

    /** What one event leads to. */
    public static final class Context {
        private Object state;
        private final List<Object> effects = new ArrayList<>();
        private final List<Object> commands = new ArrayList<>();

        public Context(Object state) {
            this.state = state;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public void effects(Object[] effects) {
            this.effects.addAll(Arrays.asList(effects));
        }

        public void commands(Object[] commands) {
            this.commands.addAll(Arrays.asList(commands));
        }

        public List<Object> getEffects() {
            return effects;
        }

        public List<Object> getCommands() {
            return commands;
        }
    }
}
