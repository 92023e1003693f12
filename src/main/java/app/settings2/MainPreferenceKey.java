/*
 * Names every row of the main settings screen with a singleton key object and gives some of those
 * keys a second, role-based name. Each key class has a private constructor and a public INSTANCE,
 * so keys are compared by identity; the base stores only a name, used by toString, and does not
 * override equals or hashCode. Sixteen of the twenty-six keys also implement SettingsSwitch, which
 * marks them as switch rows; the alias holders at the end are not keys themselves but each points
 * at one of the key instances.
 */
package app.settings2;

/**
 * The rows of the main settings screen (the screen names them by the ...Key names); the reducer
 * names some of them by their role (the aliases below, the same objects). The keys of switches are
 * also SettingsSwitch values, which AppSettingsActions turns into use cases.
 */
public abstract class MainPreferenceKey {
    /**
     * The text toString returns; each key passes its own class's simple name, so
     * TariffKey.INSTANCE prints as TariffKey.
     */
    private final String name;

    /**
     * Package-private, so only classes in app.settings2 can add keys; the keys here all call it
     * from private constructors.
     */
    MainPreferenceKey(String name) {
        this.name = name;
    }

    /**
     * Equality does not go through this name: the keys are distinct objects, and a key created
     * elsewhere in the package with the same text would not equal the one here.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * The first row; not a switch and has no alias.
     */
    public static final class NicknameKey extends MainPreferenceKey {
        public static final NicknameKey INSTANCE = new NicknameKey();

        private NicknameKey() {
            super("NicknameKey");
        }
    }

    /**
     * A switch key that the reducer also knows as Item; its alias holder returns this same object.
     */
    public static final class TariffKey extends MainPreferenceKey implements SettingsSwitch {
        public static final TariffKey INSTANCE = new TariffKey();

        private TariffKey() {
            super("TariffKey");
        }
    }

    public static final class NavigatorKey extends MainPreferenceKey {
        public static final NavigatorKey INSTANCE = new NavigatorKey();

        private NavigatorKey() {
            super("NavigatorKey");
        }
    }

    public static final class CityKey extends MainPreferenceKey {
        public static final CityKey INSTANCE = new CityKey();

        private CityKey() {
            super("CityKey");
        }
    }

    public static final class PhoneKey extends MainPreferenceKey implements SettingsSwitch {
        public static final PhoneKey INSTANCE = new PhoneKey();

        private PhoneKey() {
            super("PhoneKey");
        }
    }

    public static final class EmailKey extends MainPreferenceKey implements SettingsSwitch {
        public static final EmailKey INSTANCE = new EmailKey();

        private EmailKey() {
            super("EmailKey");
        }
    }

    public static final class ThemeKey extends MainPreferenceKey implements SettingsSwitch {
        public static final ThemeKey INSTANCE = new ThemeKey();

        private ThemeKey() {
            super("ThemeKey");
        }
    }

    public static final class SoundKey extends MainPreferenceKey {
        public static final SoundKey INSTANCE = new SoundKey();

        private SoundKey() {
            super("SoundKey");
        }
    }

    public static final class LanguageKey extends MainPreferenceKey {
        public static final LanguageKey INSTANCE = new LanguageKey();

        private LanguageKey() {
            super("LanguageKey");
        }
    }

    public static final class AboutKey extends MainPreferenceKey implements SettingsSwitch {
        public static final AboutKey INSTANCE = new AboutKey();

        private AboutKey() {
            super("AboutKey");
        }
    }

    /**
     * Switch keys carry no value of their own: whether the switch is on travels beside the key, as
     * in MainPreferencesEffect.SetEnabled.
     */
    public static final class GeneralKey extends MainPreferenceKey implements SettingsSwitch {
        public static final GeneralKey INSTANCE = new GeneralKey();

        private GeneralKey() {
            super("GeneralKey");
        }
    }

    /**
     * Not a SettingsSwitch; the reducer reaches it as Refresh.
     */
    public static final class ActionKey extends MainPreferenceKey {
        public static final ActionKey INSTANCE = new ActionKey();

        private ActionKey() {
            super("ActionKey");
        }
    }

    public static final class DisplayKey extends MainPreferenceKey implements SettingsSwitch {
        public static final DisplayKey INSTANCE = new DisplayKey();

        private DisplayKey() {
            super("DisplayKey");
        }
    }

    /**
     * Not a switch; the reducer's Privacy alias is this same object.
     */
    public static final class PrivacyKey extends MainPreferenceKey {
        public static final PrivacyKey INSTANCE = new PrivacyKey();

        private PrivacyKey() {
            super("PrivacyKey");
        }
    }

    public static final class SupportKey extends MainPreferenceKey implements SettingsSwitch {
        public static final SupportKey INSTANCE = new SupportKey();

        private SupportKey() {
            super("SupportKey");
        }
    }

    public static final class SoundStreamKey extends MainPreferenceKey {
        public static final SoundStreamKey INSTANCE = new SoundStreamKey();

        private SoundStreamKey() {
            super("SoundStreamKey");
        }
    }

    /**
     * A switch key; the alias named Units points here, not at UnitsKey.
     */
    public static final class CacheKey extends MainPreferenceKey implements SettingsSwitch {
        public static final CacheKey INSTANCE = new CacheKey();

        private CacheKey() {
            super("CacheKey");
        }
    }

    /**
     * A switch key that the reducer also names GuardedSwitch.
     */
    public static final class DiagnosticsKey extends MainPreferenceKey implements SettingsSwitch {
        public static final DiagnosticsKey INSTANCE = new DiagnosticsKey();

        private DiagnosticsKey() {
            super("DiagnosticsKey");
        }
    }

    public static final class BooleanKey extends MainPreferenceKey implements SettingsSwitch {
        public static final BooleanKey INSTANCE = new BooleanKey();

        private BooleanKey() {
            super("BooleanKey");
        }
    }

    /**
     * No alias refers to this key, although one alias is named Units.
     */
    public static final class UnitsKey extends MainPreferenceKey implements SettingsSwitch {
        public static final UnitsKey INSTANCE = new UnitsKey();

        private UnitsKey() {
            super("UnitsKey");
        }
    }

    public static final class BackgroundKey extends MainPreferenceKey implements SettingsSwitch {
        public static final BackgroundKey INSTANCE = new BackgroundKey();

        private BackgroundKey() {
            super("BackgroundKey");
        }
    }

    public static final class AccountKey extends MainPreferenceKey implements SettingsSwitch {
        public static final AccountKey INSTANCE = new AccountKey();

        private AccountKey() {
            super("AccountKey");
        }
    }

    public static final class RatingKey extends MainPreferenceKey implements SettingsSwitch {
        public static final RatingKey INSTANCE = new RatingKey();

        private RatingKey() {
            super("RatingKey");
        }
    }

    public static final class AskModeKey extends MainPreferenceKey {
        public static final AskModeKey INSTANCE = new AskModeKey();

        private AskModeKey() {
            super("AskModeKey");
        }
    }

    public static final class MapKey extends MainPreferenceKey implements SettingsSwitch {
        public static final MapKey INSTANCE = new MapKey();

        private MapKey() {
            super("MapKey");
        }
    }

    /**
     * The last key; the reducer names it Exit.
     */
    public static final class LogoutKey extends MainPreferenceKey {
        public static final LogoutKey INSTANCE = new LogoutKey();

        private LogoutKey() {
            super("LogoutKey");
        }
    }

    // The reducer's names.

    /** The sounds row, which opens the notification sounds screen. */
    public static final class Notifications {
        /**
         * Holds SoundKey.INSTANCE itself, not a new key, so Notifications.INSTANCE ==
         * SoundKey.INSTANCE; reading it first initialises SoundKey.
         */
        public static final SoundKey INSTANCE = SoundKey.INSTANCE;

        private Notifications() {
        }
    }

    /** The offline maps row. */
    public static final class Units {
        /**
         * An alias whose name differs from its key: Units.INSTANCE.toString() gives CacheKey.
         */
        public static final CacheKey INSTANCE = CacheKey.INSTANCE;

        private Units() {
        }
    }

    /** The text size row. */
    public static final class Currency {
        /**
         * Currency.INSTANCE is LanguageKey.INSTANCE and prints as LanguageKey.
         */
        public static final LanguageKey INSTANCE = LanguageKey.INSTANCE;

        private Currency() {
        }
    }

    /** The permissions row. */
    public static final class Privacy {
        public static final PrivacyKey INSTANCE = PrivacyKey.INSTANCE;

        private Privacy() {
        }
    }

    /** The sign-out row. */
    public static final class Exit {
        public static final LogoutKey INSTANCE = LogoutKey.INSTANCE;

        private Exit() {
        }
    }

    /** The tariff row. */
    public static final class Item {
        /**
         * Item, Units and GuardedSwitch are the three aliases whose keys are also SettingsSwitch
         * values.
         */
        public static final TariffKey INSTANCE = TariffKey.INSTANCE;

        private Item() {
        }
    }

    /** The navigator row. */
    public static final class Navigator {
        public static final NavigatorKey INSTANCE = NavigatorKey.INSTANCE;

        private Navigator() {
        }
    }

    /** The audio stream row. */
    public static final class Service {
        /**
         * The key is SoundStreamKey, though the alias is named Service.
         */
        public static final SoundStreamKey INSTANCE = SoundStreamKey.INSTANCE;

        private Service() {
        }
    }

    /** The chat contact method row. */
    public static final class Address {
        /**
         * Address.INSTANCE is AskModeKey.INSTANCE.
         */
        public static final AskModeKey INSTANCE = AskModeKey.INSTANCE;

        private Address() {
        }
    }

    /** The keep-screen-on switch, which asks before it is turned on. */
    public static final class GuardedSwitch {
        /**
         * Resolves to DiagnosticsKey, so any SetEnabled built with this alias carries
         * DiagnosticsKey.INSTANCE.
         */
        public static final DiagnosticsKey INSTANCE = DiagnosticsKey.INSTANCE;

        private GuardedSwitch() {
        }
    }

    /** The volume slider. */
    public static final class Refresh {
        /**
         * Refresh.INSTANCE is ActionKey.INSTANCE, which is not a switch key.
         */
        public static final ActionKey INSTANCE = ActionKey.INSTANCE;

        private Refresh() {
        }
    }
}
