package analytics;

// javax.inject.Provider, as LocationApplication names it, without a type argument
public interface Provider extends javax.inject.Provider<Object> {
}
