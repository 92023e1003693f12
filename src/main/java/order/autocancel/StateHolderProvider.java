/*
 * Dagger factory singleton that makes a new, empty ViewStateHolder on each get, so no two callers
 * share a holder.
 */
package order.autocancel;

import dagger.internal.Factory;

public final class StateHolderProvider implements Factory {
    public static final StateHolderProvider INSTANCE = new StateHolderProvider();

    private StateHolderProvider() {
    }

    public static final StateHolderProvider getInstance() {
        return INSTANCE;
    }

    public static final ViewStateHolder createStateHolder() {
        return new ViewStateHolder();
    }

    @Override
    public ViewStateHolder get() {
        return createStateHolder();
    }
}
