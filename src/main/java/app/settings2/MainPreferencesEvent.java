/*
 * Models the traffic of the main settings store as one class tree: Intent subtypes carry what the
 * screen reports, and Result subtypes carry what the effect handlers emit back. For example,
 * SettingsNotificationModule sends ItemChanged with each row list and ItemCleared after the first
 * one. Events without arguments are singletons with private constructors, so one shared instance
 * exists and can be matched by identity. Actions only renames: its event classes extend the
 * matching intent, and its holder classes expose the intent singletons themselves. So a consumer
 * that matches on Intent types also matches what the screen dispatches through Actions.
 */
package app.settings2;

import askmode.AskMode;

import com.priravik.remote.dto.Navigator;

import app.sound.SoundStream;

import java.util.List;
import java.util.Map;

/**
 * What reaches the main settings store: the screen's intents (the screen dispatches them under the
 * names in Actions) and the results its handlers send back.
 */
public abstract class MainPreferencesEvent {

    /**
     * Only the intents that carry values are left non-final, which is what lets Actions subclass
     * them. Their accessors are final, so an alias can add a name but cannot change the key, value
     * or flag it reports.
     */
    public abstract static class Intent extends MainPreferencesEvent {

        /** The screen was started: the list is (re)loaded. */
        public static final class Load extends Intent {
            /**
             * Because the constructor is private, this is the only Load there is.
             * Actions.ScreenStarted.INSTANCE is this same object, so an identity check against
             * either name matches.
             */
            public static final Load INSTANCE = new Load();

            private Load() {
            }
        }

        /** A row was tapped, with the row's value. */
        public static class ChangeKey extends Intent {
            private final MainPreferenceKey key;
            /**
             * Typed Object, so any row value passes through unchecked and the receiver must cast
             * it; neither field is checked for null.
             */
            private final Object value;

            public ChangeKey(MainPreferenceKey key, Object value) {
                this.key = key;
                this.value = value;
            }

            public final MainPreferenceKey key() {
                return key;
            }

            public final Object value() {
                return value;
            }
        }

        /** A switch was tapped; isEnabled is the state it showed when tapped. */
        public static class Toggle extends Intent {
            private final MainPreferenceKey key;
            private final boolean enabled;

            public Toggle(MainPreferenceKey key, boolean enabled) {
                this.key = key;
                this.enabled = enabled;
            }

            public final MainPreferenceKey key() {
                return key;
            }

            public final boolean isEnabled() {
                return enabled;
            }
        }

        /** An option of a choice dialog was chosen; isEnabled when the choice is confirmed. */
        public static class OpenNavigator extends Intent {
            private final Object item;
            private final boolean enabled;

            public OpenNavigator(Object item, boolean enabled) {
                this.item = item;
                this.enabled = enabled;
            }

            public final Object item() {
                return item;
            }

            public final boolean isEnabled() {
                return enabled;
            }
        }

        /**
         * Carries a Navigator as given, without a null check; Actions.NavigatorChangedEvent is the
         * name the screen builds it under.
         */
        public static class NavigatorSelected extends Intent {
            private final Navigator navigator;

            public NavigatorSelected(Navigator navigator) {
                this.navigator = navigator;
            }

            public final Navigator navigator() {
                return navigator;
            }
        }

        /** The volume slider was let go at this value (0..100). */
        public static class SetProgress extends Intent {
            /**
             * Stored as given: nothing here clamps to 0..100 or rounds, so a value outside that
             * range reaches the store unchanged.
             */
            private final float progress;

            public SetProgress(float progress) {
                this.progress = progress;
            }

            public final float progress() {
                return progress;
            }
        }

        /** An audio stream was chosen. */
        public static class SetService extends Intent {
            private final SoundStream service;

            public SetService(SoundStream service) {
                this.service = service;
            }

            public final SoundStream service() {
                return service;
            }
        }

        /** A chat contact method was chosen. */
        public static class SetAddress extends Intent {
            private final AskMode address;

            public SetAddress(AskMode address) {
                this.address = address;
            }

            public final AskMode address() {
                return address;
            }
        }

        /** The warning of the guarded switch was accepted. */
        public static final class Clicked extends Intent {
            public static final Clicked INSTANCE = new Clicked();

            private Clicked() {
            }
        }

        /**
         * Singleton with no payload, reached through Actions.ClearDataClicked.INSTANCE, which is
         * this same object.
         */
        public static final class Clear extends Intent {
            public static final Clear INSTANCE = new Clear();

            private Clear() {
            }
        }

        /** The volume slider was touched. */
        public static final class Refresh extends Intent {
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
            }
        }
    }

    /**
     * Results are final classes, unlike intents, so no alias can extend them. Among the handlers
     * shown, SettingsNotificationModule emits ItemChanged and ItemCleared, and
     * SettingsAppearanceModule emits Done and Dismissed.
     */
    public abstract static class Result extends MainPreferencesEvent {

        /** The rows of the screen changed. */
        public static final class ItemChanged extends Result {
            /**
             * Held by reference as passed in, not copied. SettingsNotificationModule hands over
             * each list that SettingsStore.observe builds, a new list per emission.
             */
            private final List<?> value;

            public ItemChanged(List<?> value) {
                this.value = value;
            }

            public List<?> value() {
                return value;
            }
        }

        /** Signing out may go ahead. */
        public static final class Done extends Result {
            public static final Done INSTANCE = new Done();

            private Done() {
            }
        }

        public static final class Navigated extends Result {
            private final Object value;

            public Navigated(Object value) {
                this.value = value;
            }

            public Object value() {
                return value;
            }
        }

        /** The rows are loaded and no work is pending. */
        public static final class ItemCleared extends Result {
            /**
             * SettingsNotificationModule emits this once per collection, right after the first
             * ItemChanged, so a receiver can treat it as the end of the first load.
             */
            public static final ItemCleared INSTANCE = new ItemCleared();

            private ItemCleared() {
            }
        }

        public static final class Saved extends Result {
            public static final Saved INSTANCE = new Saved();

            private Saved() {
            }
        }

        /**
         * Holds any title object and a Throwable; neither is checked for null.
         */
        public static final class Failed extends Result {
            private final Object title;
            private final Throwable message;

            public Failed(Object title, Throwable message) {
                this.title = title;
                this.message = message;
            }

            public Object title() {
                return title;
            }

            public Throwable message() {
                return message;
            }
        }

        /** The city change screen is to be opened. */
        public static final class Dismissed extends Result {
            public static final Dismissed INSTANCE = new Dismissed();

            private Dismissed() {
            }
        }

        public static final class Cancelled extends Result {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
            }
        }

        /**
         * A wildcard map held as given; the receiver must cast its keys and values.
         */
        public static final class PermissionsResult extends Result {
            private final Map<?, ?> permissions;

            public PermissionsResult(Map<?, ?> permissions) {
                this.permissions = permissions;
            }

            public Map<?, ?> permissions() {
                return permissions;
            }
        }
    }

    /** The intents under the names the settings screen dispatches them by. */
    public static final class Actions {
        /**
         * Never instantiated: Actions only groups names.
         */
        private Actions() {
        }

        /**
         * Not an Intent itself: only its INSTANCE field matters, and that field is the Load
         * singleton, so dispatching ScreenStarted.INSTANCE dispatches Load.
         */
        public static final class ScreenStarted {
            public static final Intent.Load INSTANCE = Intent.Load.INSTANCE;

            private ScreenStarted() {
            }
        }

        /**
         * Each dispatch creates a new object that is still an Intent.ChangeKey, so it is matched
         * by type, not by identity.
         */
        public static final class OpenEvent extends Intent.ChangeKey {
            public OpenEvent(MainPreferenceKey key, Object value) {
                super(key, value);
            }
        }

        public static final class ToggleEvent extends Intent.Toggle {
            /**
             * The code and checked arguments become the key and isEnabled of Intent.Toggle.
             */
            public ToggleEvent(MainPreferenceKey code, boolean checked) {
                super(code, checked);
            }
        }

        public static final class DialogEvent extends Intent.OpenNavigator {
            /**
             * The confirmed argument is what Intent.OpenNavigator reports as isEnabled.
             */
            public DialogEvent(Object item, boolean confirmed) {
                super(item, confirmed);
            }
        }

        public static final class NavigatorChangedEvent extends Intent.NavigatorSelected {
            public NavigatorChangedEvent(Navigator navigator) {
                super(navigator);
            }
        }

        public static final class SliderChangedEvent extends Intent.SetProgress {
            /**
             * The slider value becomes progress, so the 0..100 range of SetProgress applies to it.
             */
            public SliderChangedEvent(float value) {
                super(value);
            }
        }

        public static final class SoundStreamChangedEvent extends Intent.SetService {
            public SoundStreamChangedEvent(SoundStream soundStream) {
                super(soundStream);
            }
        }

        public static final class AskModeChangedEvent extends Intent.SetAddress {
            public AskModeChangedEvent(AskMode askMode) {
                super(askMode);
            }
        }

        /**
         * ConfirmClicked, ClearDataClicked and ResetEvent each expose an existing intent singleton
         * (Clicked, Clear and Refresh, in that order) rather than a type of their own.
         */
        public static final class ConfirmClicked {
            public static final Intent.Clicked INSTANCE = Intent.Clicked.INSTANCE;

            private ConfirmClicked() {
            }
        }

        public static final class ClearDataClicked {
            public static final Intent.Clear INSTANCE = Intent.Clear.INSTANCE;

            private ClearDataClicked() {
            }
        }

        public static final class ResetEvent {
            public static final Intent.Refresh INSTANCE = Intent.Refresh.INSTANCE;

            private ResetEvent() {
            }
        }
    }
}
