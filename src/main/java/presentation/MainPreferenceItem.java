package presentation;

/** A row of the main settings screen. */
public interface MainPreferenceItem {
}
