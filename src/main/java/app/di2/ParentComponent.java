package app.di2;

import app.tariff.DriverAutoListStore;

/**
 * What the commissions screen's component hands its fragments' components: the one list of the
 * driver's cars that they share.
 */
public interface ParentComponent {
    DriverAutoListStore getFeatureRepository();
}
