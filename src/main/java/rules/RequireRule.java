package rules;

/**
 * A rule that the Application is handed with its other services. No caller asks anything of it
 * yet, so it holds nothing.
 */
public final class RequireRule {
}
