package app.routes;

/**
 * A route factory whose component is a Destination (OnboardingDestinationFactory).
 */
public interface DestinationFactory extends InjectorFactory {
    @Override
    Destination<?> create(Object screen);
}
