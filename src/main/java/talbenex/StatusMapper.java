/*
 * Translates the status code received from the service into the screen-level RequestState. Each of
 * the eight codes has a fixed target, with two codes sharing one.
 */
package talbenex;

import status.RequestState;

public abstract class StatusMapper {
    public static final RequestState toStatus(TalbeNexStatusDto status) {
        return mapStatus(status);
    }

    private static final RequestState mapStatus(TalbeNexStatusDto status) {
        // a missing status is treated as unknown
        if (status == null) {
            return RequestState.Unknown.INSTANCE;
        }
        // A null status never reaches the switch, because switching on a null enum would throw.
        switch (status) {
            case FNS_CANCEL:
                return RequestState.EnterInn.INSTANCE;
            case FNS_OK:
                return RequestState.Connected.INSTANCE;
            case FNS_WAIT:
                return RequestState.AcceptRequest.INSTANCE;
            case NO_SMZ:
                return RequestState.Register.INSTANCE;
            case INVALID_INN:
                return RequestState.InvalidInn.INSTANCE;
            case DRV_CANCEL:
                return RequestState.RequestCancelled.INSTANCE;
            // Both the freshly created request and the one sent onward are shown as the same
            // waiting state.
            case CREATE:
            case FNS_SEND:
                return RequestState.Wait.INSTANCE;
            default:
                return RequestState.Unknown.INSTANCE;
        }
    }
}
