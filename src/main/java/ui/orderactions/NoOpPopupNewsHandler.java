/*
 * Single shared instance that accepts each value it is given and, after a null check, does nothing
 * with it.
 */
package ui.orderactions;

import popupactions.PopupNewsEvent;

import kotlin.Unit;

// The popup store's state is not rendered by this block.
final class NoOpPopupNewsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpPopupNewsHandler INSTANCE = new NoOpPopupNewsHandler();

    NoOpPopupNewsHandler() {
        super(1);
    }

    /**
     * Throws on a null argument; a non-null value is discarded.
     */
    public final void handleNews(final PopupNewsEvent it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        this.handleNews((PopupNewsEvent) p1);
        return Unit.INSTANCE;
    }
}
