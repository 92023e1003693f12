package talbenex;

import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.self_employment.enter_inn.EnterInnViewModel;

import events.AppEvent;

/**
 * Builds the INN entry screen's view model for a saved-state handle, from the providers of the
 * self-employment calls and the app event bus.
 */
public final class DelegateFactory {
    private final Yl.a_2<TalbeNex> getTalbeNexInfo;
    private final Yl.a_2<RemoteTalbeNexSource> enableTalbeNexMode;
    private final Yl.a_2<AppEvent> appEvent;

    public DelegateFactory(Yl.a_2<TalbeNex> getTalbeNexInfo, Yl.a_2<RemoteTalbeNexSource> enableTalbeNexMode, Yl.a_2<AppEvent> appEvent) {
        this.getTalbeNexInfo = getTalbeNexInfo;
        this.enableTalbeNexMode = enableTalbeNexMode;
        this.appEvent = appEvent;
    }

    public EnterInnViewModel get(SavedStateHandle savedStateHandle) {
        return new EnterInnViewModel(savedStateHandle, getTalbeNexInfo.get(), enableTalbeNexMode, appEvent);
    }
}
