package app.state;

/**
 * The name the settings components give app.user.UserActivity (the app graph's getter of this type
 * hands them that service).
 */
public interface StateMachineProvider {
}
