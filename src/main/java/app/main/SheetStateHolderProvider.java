/*
 * Singleton provider whose get() returns a new SheetStateHolder on every call, so holders are not
 * shared unless the caller keeps one.
 */
package app.main;

public final class SheetStateHolderProvider implements Fj.d_2 {
    public static final SheetStateHolderProvider INSTANCE = new SheetStateHolderProvider();

    private SheetStateHolderProvider() {
    }

    public static final SheetStateHolderProvider getInstance() {
        return INSTANCE;
    }

    public static final SheetStateHolder createHolder() {
        return new SheetStateHolder();
    }

    @Override
    public SheetStateHolder get() {
        return createHolder();
    }
}
