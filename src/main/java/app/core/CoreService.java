package app.core;

/**
 * The name the settings components give platform.ApplicationHolder (the app graph's getter of this type
 * hands them that service).
 */
public interface CoreService {
}
