package base;

/**
 * The part of the app graph that fills DriverService's fields (those of its BaseService) when it
 * is created.
 */
public interface ServiceComponent {
    void inject(BaseService service);
}
