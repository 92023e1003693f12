/*
 * Defines the one-shot commands the settings reducer sends to the screen, each a subclass of one
 * abstract base that is also the screen's news type. Commands without data are singletons with
 * private constructors, so the screen can match them by identity with INSTANCE; commands with data
 * store what they are given and expose it through the getters their news interfaces declare, some
 * by casting a loosely typed field to the type the screen expects. None overrides equals, so two
 * data commands with equal contents are still different objects.
 */
package app.settings2;

import presentation.MainPreferencesNews;
import presentation.SoundInfo;
import presentation.TariffInfo;

import tariff.Tariff;

/**
 * What the main settings reducer asks the screen to show once; each command is the screen's news of
 * the same meaning (presentation.MainPreferencesNews).
 */
public abstract class MainPreferenceCommand implements MainPreferencesNews {

    /** Open the notification sounds screen. */
    public static final class ShowRate extends MainPreferenceCommand implements NavigateNews {
        public static final ShowRate INSTANCE = new ShowRate();

        private ShowRate() {
        }
    }

    /** Open the offline maps screen. */
    public static final class OpenHelp extends MainPreferenceCommand implements NavigateOtherNews {
        public static final OpenHelp INSTANCE = new OpenHelp();

        private OpenHelp() {
        }
    }

    /** Open the text size screen. */
    public static final class OpenLanguage extends MainPreferenceCommand implements SecondResultNews {
        public static final OpenLanguage INSTANCE = new OpenLanguage();

        private OpenLanguage() {
        }
    }

    /** Open the permissions screen. */
    public static final class OpenAbout extends MainPreferenceCommand implements NavigateTermsNews {
        public static final OpenAbout INSTANCE = new OpenAbout();

        private OpenAbout() {
        }
    }

    /**
     * Holds the tariff row's value as ItemDetails; getInfo casts it to TariffInfo on every call,
     * so a value that is not a TariffInfo is accepted here and fails with ClassCastException only
     * when the screen reads it.
     */
    public static final class OpenItem extends MainPreferenceCommand implements OptionsNews {
        private final ItemDetails info;

        public OpenItem(ItemDetails info) {
            this.info = info;
        }

        @Override
        public TariffInfo getInfo() {
            return (TariffInfo) info;
        }
    }

    /**
     * Passes its NavigatorsInfo through unchanged, with no cast.
     */
    public static final class OpenNavigatorSettings extends MainPreferenceCommand implements NavigatorsNews {
        private final NavigatorsInfo info;

        public OpenNavigatorSettings(NavigatorsInfo info) {
            this.info = info;
        }

        @Override
        public NavigatorsInfo getInfo() {
            return info;
        }
    }

    /**
     * Like OpenItem: a ServiceInfo is stored and cast to SoundInfo in getInfo, which throws if the
     * object is not also a SoundInfo.
     */
    public static final class OpenService extends MainPreferenceCommand implements SoundStreamsNews {
        private final ServiceInfo info;

        public OpenService(ServiceInfo info) {
            this.info = info;
        }

        @Override
        public SoundInfo getInfo() {
            return (SoundInfo) info;
        }
    }

    /**
     * Returns the AddressInChatInfo as given, with no cast.
     */
    public static final class OpenAddress extends MainPreferenceCommand implements AskModesNews {
        private final AddressInChatInfo info;

        public OpenAddress(AddressInChatInfo info) {
            this.info = info;
        }

        @Override
        public AddressInChatInfo getInfo() {
            return info;
        }
    }

    /** Sign out and leave the settings. */
    public static final class Finish extends MainPreferenceCommand implements SignOutNews {
        /**
         * A single shared instance; a check such as news == Finish.INSTANCE holds because the
         * constructor is private.
         */
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }

    /** The app restarts when the settings close. */
    public static final class ShowExit extends MainPreferenceCommand implements ExitNews {
        public static final ShowExit INSTANCE = new ShowExit();

        private ShowExit() {
        }
    }

    /** A choice failed: title is the choice, message the error. */
    public static final class OpenUrl extends MainPreferenceCommand implements ErrorNews {
        /**
         * title is kept as Object and cast to Tariff in getTariff; any other non-null object
         * throws ClassCastException there, while null passes as a null Tariff.
         */
        private final Object title;
        private final Throwable message;

        public OpenUrl(Object title, Throwable message) {
            this.title = title;
            this.message = message;
        }

        @Override
        public Tariff getTariff() {
            return (Tariff) title;
        }

        @Override
        public Throwable getError() {
            return message;
        }
    }

    /** Open the city change screen. */
    public static final class Dismiss extends MainPreferenceCommand implements NavigateForResultNews {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    /**
     * Carries no data; ShowSnack, Retry and ShowPermissions are told apart only by their class and
     * the news interface each implements.
     */
    public static final class ShowSnack extends MainPreferenceCommand implements ConfirmCleanNews {
        public static final ShowSnack INSTANCE = new ShowSnack();

        private ShowSnack() {
        }
    }

    public static final class Retry extends MainPreferenceCommand implements InfoNews {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class ShowPermissions extends MainPreferenceCommand implements AboutNews {
        public static final ShowPermissions INSTANCE = new ShowPermissions();

        private ShowPermissions() {
        }
    }

    /** Warn before the guarded switch is turned on. */
    public static final class ConfirmDisable extends MainPreferenceCommand implements ClearDataNews {
        public static final ConfirmDisable INSTANCE = new ConfirmDisable();

        private ConfirmDisable() {
        }
    }

    /** Ask to confirm a choice. */
    public static final class ShowDisabledItem extends MainPreferenceCommand implements ConfirmNews {
        /**
         * As in OpenUrl, the item is stored as Object and cast to Tariff when read, so null comes
         * back as null and a non-Tariff throws.
         */
        private final Object item;

        public ShowDisabledItem(Object item) {
            this.item = item;
        }

        @Override
        public Tariff getTariff() {
            return (Tariff) item;
        }
    }

    /** The volume was turned down to nothing. */
    public static final class CloseScreen extends MainPreferenceCommand implements HintNews {
        public static final CloseScreen INSTANCE = new CloseScreen();

        private CloseScreen() {
        }
    }
}
