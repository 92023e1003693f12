package tariffs;

/**
 * The tariffs the driver works under, as the Application is handed it. No caller asks anything of
 * it yet, so it holds nothing.
 */
public final class TariffRepository {
}
