package app.common;

import app.navigation.PreferencesNavigator;

import common.AppNavigator;

/** The settings screens' router as MainPreferencesComponent hands it to the main settings screen. */
public final class ItemDecorator extends PreferencesNavigator implements AppNavigator {
}
