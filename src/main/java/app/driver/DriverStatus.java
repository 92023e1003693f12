package app.driver;

/**
 * The name the settings components give app.driver.VoiceController (the app graph's getter of this type
 * hands them that service).
 */
public interface DriverStatus {
}
