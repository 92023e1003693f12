/*
 * Answers CarDependencies lookups by delegating to another CarDependencies object while also
 * declaring ComponentHolder. The class is abstract, so concrete subclasses supply whatever else
 * the interfaces need.
 */
package app.cars;

import analytics.AnalyticsTracker;

import events.AppEvent;

import cardata.CarMapper;
import cardata.CarRepository;
import cardata.CarsUseCase;

import component.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

// Forwards every dependency lookup to the wrapped deps.
public abstract class DependenciesDelegate implements ComponentHolder, CarDependencies {
    /**
     * Set once from the constructor and required to be non-null there.
     */
    private final CarDependencies deps;

    public DependenciesDelegate(CarDependencies deps) {
        Intrinsics.checkNotNullParameter( deps, "deps" );
        this.deps = deps;
    }

    @Override
    public AnalyticsTracker getPreferences() {
        return this.deps.getPreferences();
    }

    @Override
    public AppEvent getAnalyticsTracker() {
        return this.deps.getAnalyticsTracker();
    }

    @Override
    public CarRepository getCarRepository() {
        return this.deps.getCarRepository();
    }

    @Override
    public CarsUseCase getCarsUseCase() {
        return this.deps.getCarsUseCase();
    }

    @Override
    public CarMapper getCarMapper() {
        return this.deps.getCarMapper();
    }
}
