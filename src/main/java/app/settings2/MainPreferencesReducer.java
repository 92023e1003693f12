/*
 * Turns each preference-screen event into state changes, effects and commands on the
 * Reducer.Context it is given. handle casts the raw event, and reduce then sends Intent events to
 * reduceIntent and Result events to reduceResult. Only the ItemChanged, ItemCleared, Saved and
 * Failed results replace the state, each with a copy of MainPreferencesState holding an altered
 * FeedbackTypesModel; every other branch only emits effects or commands. Intent.ChangeKey goes
 * through applyCommand, which always emits a SetKey tracking effect before it picks the key's
 * command.
 */
package app.settings2;

import android.net.Uri;

import com.priravik.remote.dto.Navigator;

import mvi.FeedbackTypesModel;
import mvi.Reducer;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainPreferencesReducer extends Reducer {
    /**
     * Maps a chosen key to its action, with obj as an optional payload. Four keys (Item,
     * Navigator, Service, Address) need a payload of a matching type; when obj is null or of
     * another type, the branch emits nothing more, so only the tracking effect goes out. Exit
     * emits the Close effect instead of a command, and a key that matches no branch also gets the
     * tracking effect alone.
     */
    private final void applyCommand(Reducer.Context context, MainPreferenceKey mainPreferenceKey, Object obj) {
        // Emitted before any branch runs, so every key is tracked even when its payload is
        // rejected below.
        context.effects(new MainPreferencesEffect[] { new MainPreferencesEffect.Tracking.SetKey(mainPreferenceKey) });
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Notifications.INSTANCE)) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.ShowRate.INSTANCE });
            return;
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Units.INSTANCE)) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.OpenHelp.INSTANCE });
            return;
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Currency.INSTANCE)) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.OpenLanguage.INSTANCE });
            return;
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Privacy.INSTANCE)) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.OpenAbout.INSTANCE });
            return;
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Exit.INSTANCE)) {
            context.effects(new MainPreferencesEffect[] { MainPreferencesEffect.Close.INSTANCE });
            return;
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Item.INSTANCE)) {
            // Example: a ChangeKey for Item that carries a NavigatorsInfo fails this check and
            // falls through with no command.
            ItemDetails itemDetails = obj instanceof ItemDetails ? (ItemDetails)obj : null;
            if (itemDetails != null) {
                context.commands(new MainPreferenceCommand[] { new MainPreferenceCommand.OpenItem(itemDetails) });
                return;
            }
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Navigator.INSTANCE)) {
            NavigatorsInfo navigatorsInfo = obj instanceof NavigatorsInfo ? (NavigatorsInfo)obj : null;
            if (navigatorsInfo != null) {
                context.commands(new MainPreferenceCommand[] { new MainPreferenceCommand.OpenNavigatorSettings(navigatorsInfo) });
                return;
            }
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Service.INSTANCE)) {
            ServiceInfo serviceInfo = obj instanceof ServiceInfo ? (ServiceInfo)obj : null;
            if (serviceInfo != null) {
                context.commands(new MainPreferenceCommand[] { new MainPreferenceCommand.OpenService(serviceInfo) });
                return;
            }
        } else if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.Address.INSTANCE)) {
            AddressInChatInfo addressInChatInfo = obj instanceof AddressInChatInfo ?  (AddressInChatInfo) obj : null;
            if (addressInChatInfo != null) {
                // This is the last branch, so no return is needed to skip the others.
                context.commands(new MainPreferenceCommand[] { new MainPreferenceCommand.OpenAddress(addressInChatInfo) });
            }
        }
    }

    private final boolean isAndroidResourceUri(Uri uri) {
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return StringsKt.startsWith(string, "android.resource:", false);
    }

    /**
     * Handles outcomes reported back to the screen. Each state change first reads the current
     * state with getState and then stores a new MainPreferencesState with setState, so every
     * change builds on the current items. Results of any other type are ignored.
     */
    private final void reduceResult(Reducer.Context context, MainPreferencesEvent.Result result) {
        if (result instanceof MainPreferencesEvent.Result.ItemChanged) {
            MainPreferencesState mainPreferencesState = (MainPreferencesState)context.getState();
            // As in MainPreferencesState's default constructor, a set mask bit marks an argument
            // as defaulted: mask 2 leaves the model's second field as it is and replaces only the
            // first field with the changed value.
            context.setState(
                    mainPreferencesState
                            .copy(
                                    FeedbackTypesModel.copy$default(
                                            mainPreferencesState.getItems(),
                                            ((MainPreferencesEvent.Result.ItemChanged)result).value(),
                                            null,
                                            2,
                                            null
                                    )
                            )
            );
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Done) {
            // Tracking is reset before Finish is issued, and both come from the same event.
            context.effects(new MainPreferencesEffect[] { MainPreferencesEffect.Tracking.Reset.INSTANCE });
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.Finish.INSTANCE });
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Navigated) {
            context.effects(new MainPreferencesEffect[] { new MainPreferencesEffect.Tracking.ShowError(((MainPreferencesEvent.Result.Navigated)result).value()) });
            return;
        } else if (result instanceof MainPreferencesEvent.Result.ItemCleared) {
            MainPreferencesState mainPreferencesState = (MainPreferencesState)context.getState();
            // Mask 1 defaults the first field, so the stored value stays and only the mode moves
            // to Idle.
            context.setState(
                    mainPreferencesState
                            .copy(
                                    FeedbackTypesModel.copy$default(
                                            mainPreferencesState.getItems(),
                                            null,
                                            FeedbackTypesModel.Mode.Idle.INSTANCE,
                                            1,
                                            null
                                    )
                            )
            );
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Saved) {
            MainPreferencesState mainPreferencesState = (MainPreferencesState)context.getState();
            // Saved and Failed both set the Busy mode in the same way; they differ only in the
            // command that follows.
            context.setState(
                    mainPreferencesState
                            .copy(
                                    FeedbackTypesModel.copy$default(
                                            mainPreferencesState.getItems(),
                                            null,
                                            FeedbackTypesModel.Mode.Busy.INSTANCE,
                                            1,
                                            null
                                    )
                            )
            );
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.ShowExit.INSTANCE });
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Failed) {
            MainPreferencesState mainPreferencesState = (MainPreferencesState)context.getState();
            context.setState(
                    mainPreferencesState
                            .copy(
                                    FeedbackTypesModel.copy$default(
                                            mainPreferencesState.getItems(),
                                            null,
                                            FeedbackTypesModel.Mode.Busy.INSTANCE,
                                            1,
                                            null
                                    )
                            )
            );
            // The failure's title and message are passed straight into OpenUrl, in that order.
            context.commands(
                    new MainPreferenceCommand[] {
                            new MainPreferenceCommand.OpenUrl(
                                    ((MainPreferencesEvent.Result.Failed)result).title(),
                                    ((MainPreferencesEvent.Result.Failed)result).message()
                            )
                    }
            );
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Dismissed) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.Dismiss.INSTANCE });
            return;
        } else if (result instanceof MainPreferencesEvent.Result.Cancelled) {
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.ShowSnack.INSTANCE });
            return;
        } else if (result instanceof MainPreferencesEvent.Result.PermissionsResult) {
            Map permissions = ((MainPreferencesEvent.Result.PermissionsResult)result).permissions();
            // Any value that is not an Android resource URI leads to a retry
            if (!permissions.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
                    if (!isAndroidResourceUri((Uri) entry.getValue())) {
                        context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.Retry.INSTANCE });
                        return;
                    }
                }
            }
            // Reached only when no entry triggered Retry, which includes an empty map.
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.ShowPermissions.INSTANCE });
        }
    }

    /**
     * Handles user and screen actions. No branch here touches the state; each one emits effects,
     * commands or both, and Intent types with no branch are ignored.
     */
    private final void reduceIntent(Reducer.Context context, MainPreferencesEvent.Intent intent) {
        if (intent instanceof MainPreferencesEvent.Intent.Load) {
            context.effects(new MainPreferencesEffect[] { MainPreferencesEffect.ShowLoading.INSTANCE });
            return;
        } else if (intent instanceof MainPreferencesEvent.Intent.ChangeKey) {
            applyCommand(context, ((MainPreferencesEvent.Intent.ChangeKey)intent).key(), ((MainPreferencesEvent.Intent.ChangeKey)intent).value());
            return;
        } else if (intent instanceof MainPreferencesEvent.Intent.Toggle) {
            // Turning GuardedSwitch off is held back: only ConfirmDisable is issued and no
            // SetEnabled effect goes out, so the switch keeps its value for now. Turning it on, or
            // any change of another key, is applied at once.
            if (Intrinsics.areEqual(((MainPreferencesEvent.Intent.Toggle)intent).key(), MainPreferenceKey.GuardedSwitch.INSTANCE)
                    && !((MainPreferencesEvent.Intent.Toggle)intent).isEnabled()) {
                context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.ConfirmDisable.INSTANCE });
            } else {
                // The tracking effect gets the inverse of isEnabled while SetEnabled gets it
                // unchanged: isEnabled true yields ToggleKey(key, false) and SetEnabled(key,
                // true).
                context.effects(
                        new MainPreferencesEffect[] {
                                new MainPreferencesEffect.Tracking.ToggleKey(((MainPreferencesEvent.Intent.Toggle)intent).key(), true ^ ((MainPreferencesEvent.Intent.Toggle)intent).isEnabled()),
                                new MainPreferencesEffect.SetEnabled(
                                        ((MainPreferencesEvent.Intent.Toggle)intent).key(),
                                        ((MainPreferencesEvent.Intent.Toggle)intent).isEnabled()
                                )
                        }
                );
            }
        } else if (intent instanceof MainPreferencesEvent.Intent.OpenNavigator) {
            // An enabled navigator item opens its dialog and records a Hide tracking event for the
            // same item; a disabled one only issues ShowDisabledItem.
            if (((MainPreferencesEvent.Intent.OpenNavigator)intent).isEnabled()) {
                context.effects(
                        new MainPreferencesEffect[] {
                                new MainPreferencesEffect.ShowDialog(((MainPreferencesEvent.Intent.OpenNavigator)intent).item()),
                                new MainPreferencesEffect.Tracking.Hide(((MainPreferencesEvent.Intent.OpenNavigator)intent).item())
                        }
                );
            } else {
                context.commands(new MainPreferenceCommand[] { new MainPreferenceCommand.ShowDisabledItem(((MainPreferencesEvent.Intent.OpenNavigator)intent).item()) });
            }
        } else if (intent instanceof MainPreferencesEvent.Intent.NavigatorSelected) {
            // navigator must not be null here, because its code is read before the check below.
            Navigator navigator = ((MainPreferencesEvent.Intent.NavigatorSelected)intent).navigator();
            // The placeholder navigator counts as no selection
            if (Intrinsics.areEqual(navigator.getCode(), "fake")) {
                // Both effects below then carry null, so the selection and its tracking agree.
                navigator = null;
            }

            context.effects(
                    new MainPreferencesEffect[] {
                            new MainPreferencesEffect.SelectNavigator(navigator),
                            new MainPreferencesEffect.Tracking.TrackNavigator(navigator)
                    }
            );
        } else if (intent instanceof MainPreferencesEvent.Intent.SetProgress) {
            context.effects(
                    new MainPreferencesEffect[] {
                            new MainPreferencesEffect.SetProgress(((MainPreferencesEvent.Intent.SetProgress)intent).progress()),
                            new MainPreferencesEffect.Tracking.TrackProgress(((MainPreferencesEvent.Intent.SetProgress)intent).progress())
                    }
            );
            // Exact float comparison: only a progress of 0.0F (or -0.0F, which compares equal)
            // closes the screen, and it does so after both progress effects have been emitted;
            // 0.001F does not.
            if (((MainPreferencesEvent.Intent.SetProgress)intent).progress() == 0.0F) {
                context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.CloseScreen.INSTANCE });
            }
            return;
        } else if (intent instanceof MainPreferencesEvent.Intent.SetService) {
            // Service and address changes each pair the setting effect with a matching tracking
            // effect, in that order.
            context.effects(
                    new MainPreferencesEffect[] {
                            new MainPreferencesEffect.SetService(((MainPreferencesEvent.Intent.SetService)intent).service()),
                            new MainPreferencesEffect.Tracking.TrackService(((MainPreferencesEvent.Intent.SetService)intent).service())
                    }
            );
        } else if (intent instanceof MainPreferencesEvent.Intent.SetAddress) {
            context.effects(
                    new MainPreferencesEffect[] {
                            new MainPreferencesEffect.SetAddress(((MainPreferencesEvent.Intent.SetAddress)intent).address()),
                            new MainPreferencesEffect.Tracking.TrackAddress(((MainPreferencesEvent.Intent.SetAddress)intent).address())
                    }
            );
        } else if (intent instanceof MainPreferencesEvent.Intent.Clicked) {
            // Sets GuardedSwitch to disabled directly, with no ConfirmDisable step and no tracking
            // effect, unlike the Toggle path.
            context.effects(new MainPreferencesEffect[] { new MainPreferencesEffect.SetEnabled(MainPreferenceKey.GuardedSwitch.INSTANCE, false) });
        } else if (intent instanceof MainPreferencesEvent.Intent.Clear) {
            // Clearing records a tracking effect and then issues the same Retry command that a
            // failed permission check sends.
            context.effects(new MainPreferencesEffect[] { MainPreferencesEffect.Tracking.Clear.INSTANCE });
            context.commands(new MainPreferenceCommand[] { MainPreferenceCommand.Retry.INSTANCE });
        } else if (intent instanceof MainPreferencesEvent.Intent.Refresh) {
            // Refresh is tracked with the Refresh key but, unlike ChangeKey, bypasses
            // applyCommand, so no command follows.
            context.effects(new MainPreferencesEffect[] { new MainPreferencesEffect.Tracking.SetKey(MainPreferenceKey.Refresh.INSTANCE) });
        }
    }

    /**
     * Entry point for the store: the raw event is cast to MainPreferencesEvent, so an object of
     * any other type throws ClassCastException here.
     */
    @Override
    public void handle(Reducer.Context context, Object event) {
        reduce(context, (MainPreferencesEvent) event);
    }

    /**
     * Both arguments are checked for null before dispatch; an event that is neither an Intent nor
     * a Result is dropped without effects or commands.
     */
    protected void reduce(Reducer.Context context, MainPreferencesEvent mainPreferencesEvent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(mainPreferencesEvent, "event");
        if (mainPreferencesEvent instanceof MainPreferencesEvent.Intent) {
            reduceIntent(context, (MainPreferencesEvent.Intent)mainPreferencesEvent);
        } else if (mainPreferencesEvent instanceof MainPreferencesEvent.Result) {
            reduceResult(context, (MainPreferencesEvent.Result)mainPreferencesEvent);
        }
    }
}
