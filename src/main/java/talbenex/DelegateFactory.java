package talbenex;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.self_employment.enter_inn.EnterInnViewModel;

import events.AppEvent;

/**
 * Builds the INN entry screen's view model for a saved-state handle, from the providers of the
 * self-employment calls and the app event bus.
 */
public final class DelegateFactory {
    private final Provider<TalbeNex> getTalbeNexInfo;
    private final Provider<RemoteTalbeNexSource> enableTalbeNexMode;
    private final Provider<AppEvent> appEvent;

    public DelegateFactory(Provider<TalbeNex> getTalbeNexInfo, Provider<RemoteTalbeNexSource> enableTalbeNexMode, Provider<AppEvent> appEvent) {
        this.getTalbeNexInfo = getTalbeNexInfo;
        this.enableTalbeNexMode = enableTalbeNexMode;
        this.appEvent = appEvent;
    }

    public EnterInnViewModel get(SavedStateHandle savedStateHandle) {
        return new EnterInnViewModel(savedStateHandle, getTalbeNexInfo.get(), enableTalbeNexMode, appEvent);
    }
}
