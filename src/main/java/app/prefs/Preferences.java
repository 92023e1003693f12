package app.prefs;

/**
 * The name the settings components give commands.CommandInvoker (the app graph's getter of this type
 * hands them that service).
 */
public interface Preferences {
}
