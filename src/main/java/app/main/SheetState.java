/*
 * A two-state sheet type, Collapsed and Expanded, each exposed as a single shared instance.
 * Because there is one instance per state, identity comparison works alongside isCollapsed and
 * isExpanded. Those two methods test the runtime class, so a state of any other subclass answers
 * false to both.
 */
package app.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SheetState {
    private SheetState() {
    }

    public SheetState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final boolean isCollapsed() {
        return this instanceof Collapsed;
    }

    public final boolean isExpanded() {
        return this instanceof Expanded;
    }

    public static final class Collapsed extends SheetState {
        public static final Collapsed instance = new Collapsed();

        private Collapsed() {
            super(null);
        }
    }

    public static final class Expanded extends SheetState {
        public static final Expanded instance = new Expanded();

        private Expanded() {
            super(null);
        }
    }
}
