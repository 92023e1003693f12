package events;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import messages.UiMessage;

/**
 * The app event bus: screens, commands and the update handler post here, and DriverService and
 * the order screen observe. Each stream is one-shot (MutableEventSource).
 * <ul>
 * <li>update requests: a poll of the server now, with an optional source type ("drive");</li>
 * <li>refresh signals: a forced poll;</li>
 * <li>refresh events: a screen attached to the service;</li>
 * <li>reset events: an update from the server was applied to every repository;</li>
 * <li>show messages: a text for the user (a toast, or a notification in the background);</li>
 * <li>push messages: pushes handed on to the service's order controller.</li>
 * </ul>
 */
public class AppEvent implements N9.UserRepository {

    private final MutableEventSource<String> updateRequests = new MutableEventSource<>();
    private final MutableEventSource<String> refreshSignals = new MutableEventSource<>();
    private final MutableEventSource<Unit> refreshEvents = new MutableEventSource<>();
    private final MutableEventSource<Unit> resetEvents = new MutableEventSource<>();
    private final MutableEventSource<String> showMessages = new MutableEventSource<>();
    private final MutableEventSource<Object> pushMessages = new MutableEventSource<>();
    private final MutableEventSource<android.os.Bundle> deepLinks = new MutableEventSource<>();

    public LiveData<String> getUpdateRequests() {
        return updateRequests;
    }

    public LiveData<String> getRefreshSignals() {
        return refreshSignals;
    }

    public LiveData<Unit> getRefreshEvents() {
        return refreshEvents;
    }

    public LiveData<Unit> getResetEvents() {
        return resetEvents;
    }

    public LiveData<String> getShowMessages() {
        return showMessages;
    }

    public LiveData<Object> getPushMessages() {
        return pushMessages;
    }

    /** Deep links' parameters (MainActivity), for the screen that opens what they name. */
    public LiveData<android.os.Bundle> getDeepLinks() {
        return deepLinks;
    }

    public void handleDeepLink(android.os.Bundle params) {
        deepLinks.emit(params);
    }

    /** Asks for a poll now; type is the request's source, or null. */
    public void track(String type) {
        updateRequests.emit(type);
    }

    public void log(String type) {
        track(type);
    }

    /** Something changed on the server's side: poll now. */
    public void notifyChanged() {
        track(null);
    }

    public void invalidate() {
        notifyChanged();
    }

    public void send() {
        notifyChanged();
    }

    public void report() {
        notifyChanged();
    }

    /** A forced poll. */
    public void refresh() {
        refreshSignals.emit("refresh");
    }

    public void notifyAttached() {
        refreshEvents.emit(Unit.INSTANCE);
    }

    /** Called once an update has been applied everywhere. */
    public void notifyUpdate() {
        resetEvents.emit(Unit.INSTANCE);
    }

    public void post(UiMessage message) {
        showMessages.emit(message.getText());
    }

    public void dispatch(UiMessage message) {
        post(message);
    }

    /** A failure to show the user. */
    public static final class Error extends UiMessage {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        @Override
        public String getText() {
            return error.getMessage() != null ? error.getMessage() : error.toString();
        }
    }
}
