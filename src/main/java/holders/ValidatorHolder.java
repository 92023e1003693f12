package holders;

import validation.LocationValidator;

/**
 * The app's location validator, published by DriverApplication.onCreate for code that has no
 * injected one.
 */
public final class ValidatorHolder {
    public static LocationValidator validator;

    private ValidatorHolder() {
    }
}
