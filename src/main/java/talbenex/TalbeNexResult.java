/*
 * Immutable result of a status request, with a RequestState, a success flag and a message. It is
 * built by TalbeNexResultDto.toResult. The constructor rejects a null status or message, so every
 * getter returns a non-null value. equals and hashCode compare all three fields.
 */
package talbenex;

import kotlin.jvm.internal.Intrinsics;
import status.RequestState;

public final class TalbeNexResult {
    private final RequestState status;
    private final boolean success;
    private final String message;

    public TalbeNexResult(RequestState status, boolean success, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.success = success;
        this.message = message;
    }

    public final RequestState getStatus() {
        return this.status;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public String toString() {
        return "TalbeNexResult(status=" + this.status + ", success=" + this.success + ", message=" + this.message + ")";
    }

    public int hashCode() {
        int result = this.status.hashCode();
        // Combines the fields with multiplier 31 in declaration order, so results that differ only
        // in success almost always hash differently.
        return (((result * 31) + Boolean.hashCode(this.success)) * 31) + this.message.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalbeNexResult)) {
            return false;
        }
        TalbeNexResult that = (TalbeNexResult) other;
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (this.success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }
}
