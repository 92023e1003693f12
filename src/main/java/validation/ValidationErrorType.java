package validation;

/** What a form's field fails on: the login's or the sum's format. */
public enum ValidationErrorType {
    LOGIN_FORMAT,
    SUM_FORMAT
}
