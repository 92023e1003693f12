package validation;

/** A form's value that is refused before anything is sent, with what it fails on. */
public final class ValidationException extends Exception {
    private final ValidationErrorType type;

    public ValidationException(ValidationErrorType type) {
        super(type.name());
        this.type = type;
    }

    public ValidationErrorType getType() {
        return type;
    }
}
