package parameters;

/**
 * The name some callers give a system parameter's value: SystemParameter is the one class.
 */
public interface SystemParameter2 {
    String getValue();
}
