/*
 * Hands out ItemDetails.HideOrderState objects through one shared BuilderProvider; get and
 * createBuilder return a new object per call, and the private constructor leaves instance as the
 * only provider.
 */
package app.user;

public final class BuilderProvider implements Fj.d_2 {
    public static final BuilderProvider instance = new BuilderProvider();

    private BuilderProvider() {}

    public static final BuilderProvider getInstance() {
        return instance;
    }

    public static final ItemDetails.HideOrderState createBuilder() {
        return new ItemDetails.HideOrderState();
    }

    @Override
    public ItemDetails.HideOrderState get() {
        return instance.createBuilder();
    }
}
