/*
 * Declares one marker interface per kind of one-time event of the main settings screen, each
 * nested under MainPreferencesNews so the screen can branch on the type it receives. A few carry
 * what the screen needs to show: a list to choose from, a tariff, an error.
 */
package presentation;

import app.settings2.AddressInChatInfo;
import app.settings2.NavigatorsInfo;

import tariff.Tariff;

/**
 * What the main settings screen shows once: the store's commands (app.settings2.MainPreferenceCommand)
 * under the names the screen handles them by.
 */
public interface MainPreferencesNews {

    /**
     * Carries the tariffs to pick from and the one chosen, as TariffInfo.
     */
    interface OptionsNews extends MainPreferencesNews {
        TariffInfo getInfo();
    }

    interface NavigatorsNews extends MainPreferencesNews {
        NavigatorsInfo getInfo();
    }

    interface SoundStreamsNews extends MainPreferencesNews {
        SoundInfo getInfo();
    }

    interface AskModesNews extends MainPreferencesNews {
        AddressInChatInfo getInfo();
    }

    interface ConfirmNews extends MainPreferencesNews {
        Tariff getTariff();
    }

    /**
     * Pairs a tariff with an error, both read off the same event.
     */
    interface ErrorNews extends MainPreferencesNews {
        Tariff getTariff();

        Throwable getError();
    }

    /**
     * The events from here down carry no data: the type alone tells the screen what to do.
     */
    interface InfoNews extends MainPreferencesNews {
    }

    interface ClearDataNews extends MainPreferencesNews {
    }

    interface AboutNews extends MainPreferencesNews {
    }

    interface ExitNews extends MainPreferencesNews {
    }

    interface SignOutNews extends MainPreferencesNews {
    }

    interface HintNews extends MainPreferencesNews {
    }

    interface NavigateForResultNews extends MainPreferencesNews {
    }

    interface NavigateNews extends MainPreferencesNews {
    }

    interface SecondResultNews extends MainPreferencesNews {
    }

    interface ConfirmCleanNews extends MainPreferencesNews {
    }

    interface NavigateTermsNews extends MainPreferencesNews {
    }

    interface NavigateOtherNews extends MainPreferencesNews {
    }
}
