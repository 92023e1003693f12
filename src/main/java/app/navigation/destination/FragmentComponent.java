/*
 * Lists the shared services that a fragment's dependency holder must expose, from configuration
 * and sounds to driver repositories and navigation; FragmentDestinationResolver requires any
 * parent destination or application dependency object it uses to implement it.
 */
package app.navigation.destination;

import app.routes.ScreenComponent;

import Ba.AppConfig;

import app.driver2.DriverInfoRepository;
import driver.DriverSettingsRepository;
import app.driver2.DriverStateRepository;

import app.events.EventChannels;

import app.driver.LocationSource;

import navigation.AppNavigator;

import app.sound.SoundsController;

public interface FragmentComponent extends ScreenComponent {

    AppConfig getAppConfig();
    SoundsController getSounds();
    EventChannels getEventChannels();
    LocationSource getLocationSource();
    DriverInfoRepository getDriverInfo();
    DriverStateRepository getDriverState();
    DriverSettingsRepository getDriverSettings();
    AppNavigator getNavigator();
}
