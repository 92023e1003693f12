package app.cars;

import analytics.AnalyticsTracker;

import events.AppEvent;

import cardata.CarMapper;
import cardata.CarRepository;
import cardata.CarsUseCase;

/**
 * What the change-car screen is built from (DependenciesDelegate hands it on; CarModule makes it
 * from the app graph). The analytics come under getPreferences, the app's events under
 * getAnalyticsTracker.
 */
public interface CarDependencies {
    AnalyticsTracker getPreferences();

    AppEvent getAnalyticsTracker();

    CarRepository getCarRepository();

    CarsUseCase getCarsUseCase();

    CarMapper getCarMapper();
}
