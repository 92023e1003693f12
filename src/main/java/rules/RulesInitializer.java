package rules;

import app.driver2.OrderInfoHolder;
import app.shell.Popup;

import callsign.CallsignSource;

import position.SetCurrentPosition;

import tariffs.TariffRepository;

import validation.LocationValidator;

/**
 * Publishes the services that the app's rules read, for code that has no injected one, as
 * DriverApplication.onCreate does with ConfigurationApk and the location validator. Each field is
 * null until init runs.
 */
public final class RulesInitializer {

    public static CallsignSource callsignSource;
    public static Popup.PopupListener popupListener;
    public static TariffRepository tariffRepository;
    public static OrderInfoHolder orderStore;
    public static LocationValidator locationValidator;
    public static SetCurrentPosition positionRepository;

    private RulesInitializer() {
    }

    public static void init(
            CallsignSource callsignSource,
            Popup.PopupListener popupListener,
            TariffRepository tariffRepository,
            OrderInfoHolder orderStore,
            LocationValidator locationValidator,
            SetCurrentPosition positionRepository
    ) {
        RulesInitializer.callsignSource = callsignSource;
        RulesInitializer.popupListener = popupListener;
        RulesInitializer.tariffRepository = tariffRepository;
        RulesInitializer.orderStore = orderStore;
        RulesInitializer.locationValidator = locationValidator;
        RulesInitializer.positionRepository = positionRepository;
    }
}
