package parameters;

/**
 * One server system parameter's value, as SystemParameters hands it out.
 */
public final class SystemParameter implements SystemParameter2 {

    private final String value;

    public SystemParameter(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * The name Kotlin callers use for getValue.
     */
    public String value() {
        return value;
    }
}
