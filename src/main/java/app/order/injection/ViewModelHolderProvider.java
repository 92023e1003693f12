/*
 * Stateless singleton provider: get(), like createViewModelHolder, returns a new ViewModelHolder
 * on every call, so callers never share one unless they keep it.
 */
package app.order.injection;

import Fj.d_2;

public final class ViewModelHolderProvider implements d_2 {
    public static final ViewModelHolderProvider INSTANCE = new ViewModelHolderProvider();

    private ViewModelHolderProvider() {
    }

    public static final ViewModelHolderProvider getInstance() {
        return INSTANCE;
    }

    public static final ViewModelHolder createViewModelHolder() {
        return new ViewModelHolder();
    }

    @Override
    public ViewModelHolder get() {
        return createViewModelHolder();
    }
}
