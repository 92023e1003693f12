package app.systemproblems;

/**
 * Whether the driver's system problems (the faults that keep the driver from working) are shown:
 * the callsign login is handed it (LoginViewModelFactory) and asks nothing of it yet.
 */
public class SystemProblemFeatureFlag {
}
