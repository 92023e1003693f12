package parameters;

/**
 * The name some callers give the system parameter lookup: SystemParameters is the one class.
 */
public interface GetSystemParameter {
    SystemParameter get(String name);
}
