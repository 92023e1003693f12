package app.status;

import app.core.SessionState;

/** app.core.SessionState's static fields (currentStatus) under the name the order actions read them by. */
public abstract class StatusHolder extends SessionState {
}
