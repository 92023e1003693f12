/*
 * Defines the effects the main settings reducer emits for its handlers: one abstract base, action
 * effects that ask for work, and a nested abstract Tracking family that only records what the
 * driver did. Effects without data are singletons with private constructors; the rest store their
 * constructor arguments in final fields and expose them through getters, with no checks. No class
 * overrides equals, so effects carrying equal values are distinct objects, and a handler can
 * separate the two families by testing for Tracking.
 */
package app.settings2;

import askmode.AskMode;

import com.priravik.remote.dto.Navigator;

import app.sound.SoundStream;

/**
 * What the main settings reducer asks its handlers (the Settings*Module set) to do; Tracking effects
 * only report what the driver did.
 */
public abstract class MainPreferencesEffect {

    /** Load the rows and follow them. */
    public static final class ShowLoading extends MainPreferencesEffect {
        public static final ShowLoading INSTANCE = new ShowLoading();

        private ShowLoading() {
        }
    }

    /** Sign out. */
    public static final class Close extends MainPreferencesEffect {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    /** Apply a switch; value is the state the switch showed when tapped. */
    public static final class SetEnabled extends MainPreferencesEffect {
        /**
         * Pairs a MainPreferenceKey with the shown state; the type allows any key, though only the
         * sixteen SettingsSwitch keys are switch rows.
         */
        private final MainPreferenceKey key;
        private final boolean value;

        public SetEnabled(MainPreferenceKey key, boolean value) {
            this.key = key;
            this.value = value;
        }

        public MainPreferenceKey getKey() {
            return key;
        }

        public boolean isValue() {
            return value;
        }
    }

    /** Apply a confirmed choice. */
    public static final class ShowDialog extends MainPreferencesEffect {
        /**
         * Typed Object: the handler must know the item's real type, since nothing here restricts
         * it.
         */
        private final Object item;

        public ShowDialog(Object item) {
            this.item = item;
        }

        public Object getItem() {
            return item;
        }
    }

    /** Make the navigator the default one (null: none). */
    public static final class SelectNavigator extends MainPreferencesEffect {
        /**
         * No null check: a null navigator is kept and returned by getNavigator.
         */
        private final Navigator navigator;

        public SelectNavigator(Navigator navigator) {
            this.navigator = navigator;
        }

        public Navigator getNavigator() {
            return navigator;
        }
    }

    /** Set the volume (0..100). */
    public static final class SetProgress extends MainPreferencesEffect {
        /**
         * Stored as passed; the 0..100 range is not enforced here, so a handler sees 150f or -1f
         * unchanged if the reducer sends them.
         */
        private final float progress;

        public SetProgress(float progress) {
            this.progress = progress;
        }

        public float getProgress() {
            return progress;
        }
    }

    /** Play the sounds on this audio stream. */
    public static final class SetService extends MainPreferencesEffect {
        /**
         * Holds the chosen SoundStream; TrackService carries the same kind of value for reporting.
         */
        private final SoundStream service;

        public SetService(SoundStream service) {
            this.service = service;
        }

        public SoundStream getService() {
            return service;
        }
    }

    /** Set the chat contact method. */
    public static final class SetAddress extends MainPreferencesEffect {
        private final AskMode address;

        public SetAddress(AskMode address) {
            this.address = address;
        }

        public AskMode getAddress() {
            return address;
        }
    }

    /**
     * Abstract and empty: it only groups the report effects so a handler can skip or route them
     * with one instanceof Tracking check.
     */
    public abstract static class Tracking extends MainPreferencesEffect {

        /** The screen opened. */
        public static final class Init extends Tracking {
            /**
             * Has no data; the one INSTANCE is compared by identity.
             */
            public static final Init INSTANCE = new Init();

            private Init() {
            }
        }

        /** A row was tapped. */
        public static final class SetKey extends Tracking {
            /**
             * The tapped row's key; its toString gives the key's name, for example PhoneKey.
             */
            private final MainPreferenceKey key;

            public SetKey(MainPreferenceKey key) {
                this.key = key;
            }

            public MainPreferenceKey getKey() {
                return key;
            }
        }

        /** Signing out. */
        public static final class Reset extends Tracking {
            /**
             * Reports the sign-out; the Close effect is the one that asks for it.
             */
            public static final Reset INSTANCE = new Reset();

            private Reset() {
            }
        }

        /** Something was shown. */
        public static final class ShowError extends Tracking {
            /**
             * Typed Object, so what was shown can be any value.
             */
            private final Object value;

            public ShowError(Object value) {
                this.value = value;
            }

            public Object getValue() {
                return value;
            }
        }

        /** A switch was turned to value. */
        public static final class ToggleKey extends Tracking {
            /**
             * Same shape as SetEnabled, a key plus a boolean, but it only reports the change
             * instead of applying it.
             */
            private final MainPreferenceKey key;
            private final boolean value;

            public ToggleKey(MainPreferenceKey key, boolean value) {
                this.key = key;
                this.value = value;
            }

            public MainPreferenceKey getKey() {
                return key;
            }

            public boolean isValue() {
                return value;
            }
        }

        /** A choice was confirmed. */
        public static final class Hide extends Tracking {
            /**
             * Carries the confirmed item as Object, like ShowDialog's item.
             */
            private final Object item;

            public Hide(Object item) {
                this.item = item;
            }

            public Object getItem() {
                return item;
            }
        }

        /** A navigator was chosen. */
        public static final class TrackNavigator extends Tracking {
            private final Navigator navigator;

            public TrackNavigator(Navigator navigator) {
                this.navigator = navigator;
            }

            public Navigator getNavigator() {
                return navigator;
            }
        }

        /** The volume was set. */
        public static final class TrackProgress extends Tracking {
            /**
             * Like SetProgress, the float is kept without range checks.
             */
            private final float progress;

            public TrackProgress(float progress) {
                this.progress = progress;
            }

            public float getProgress() {
                return progress;
            }
        }

        /** An audio stream was chosen. */
        public static final class TrackService extends Tracking {
            private final SoundStream service;

            public TrackService(SoundStream service) {
                this.service = service;
            }

            public SoundStream getService() {
                return service;
            }
        }

        /** A chat contact method was chosen. */
        public static final class TrackAddress extends Tracking {
            /**
             * Holds the chosen AskMode, the same type SetAddress carries.
             */
            private final AskMode address;

            public TrackAddress(AskMode address) {
                this.address = address;
            }

            public AskMode getAddress() {
                return address;
            }
        }

        /** Cached data was cleared. */
        public static final class Clear extends Tracking {
            /**
             * A singleton like Init and Reset: the report has no data.
             */
            public static final Clear INSTANCE = new Clear();

            private Clear() {
            }
        }
    }
}
