package keys;

/** The onboardings that are shown once each; a flag per type is stored under the constant's name. */
public enum PreferenceKey {
    AUTO,
    ALONG_WAY_ORDER,
    SELF_EMPLOYMENT
}
