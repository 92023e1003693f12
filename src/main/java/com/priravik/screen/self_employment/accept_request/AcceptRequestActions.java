/*
 * Builds the navigation directions that leave the accept-request screen. One is a bare default
 * action on the shared id; the other is an edit action that carries two flags in a Bundle. The
 * $default variant lets a caller leave out either flag by setting a mask bit, and the left-out
 * flag becomes false. This matches the fallback TalbeNexEnterInnFragmentArgs uses when a key is
 * absent.
 */
package com.priravik.screen.self_employment.accept_request;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import selfemploymentnav.TalbeNexViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AcceptRequestActions {
    /**
     * The null is only the marker argument; the public constructor ignores it.
     */
    public static final ActionFactory Companion = new ActionFactory(null);

    private static final class EditInnAction implements NavDirections {
        private final boolean isRequestCancelled;
        private final boolean isInvalidInn;
        private final int actionId;

        public EditInnAction(boolean isRequestCancelled, boolean isInvalidInn) {
            this.isRequestCancelled = isRequestCancelled;
            this.isInvalidInn = isInvalidInn;
            // Fixed per class, so equals and hashCode compare only the two flags.
            this.actionId = TalbeNexViewIds.actionToTalbeNexEditInn;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // These camelCase keys are exactly the ones TalbeNexEnterInnFragmentArgs reads.
            // Renaming either side makes that reader fall back to false.
            bundle.putBoolean("isRequestCancelled", this.isRequestCancelled);
            bundle.putBoolean("isInvalidInn", this.isInvalidInn);
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EditInnAction)) return false;
            EditInnAction other = (EditInnAction) o;
            if (isRequestCancelled != other.isRequestCancelled) return false;
            return isInvalidInn == other.isInvalidInn;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isRequestCancelled) * 31 + Boolean.hashCode(isInvalidInn);
        }

        @Override
        public String toString() {
            return "ActionToTalbeNexEditInn(isRequestCancelled=" + isRequestCancelled
                    + ", isInvalidInn=" + isInvalidInn + ")";
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections createDefaultAction() {
            // Uses the same shared id as EnterInnActions.createNavigateBackAction and carries no
            // arguments.
            return new ActionOnlyNavDirections(TalbeNexViewIds.sharedAction);
        }

        public final NavDirections createEditInnAction(boolean isRequestCancelled, boolean isInvalidInn) {
            return new EditInnAction(isRequestCancelled, isInvalidInn);
        }

        public static NavDirections createEditInnAction$default(
                ActionFactory actionFactory, boolean isRequestCancelled, boolean isInvalidInn,
                int mask, Object obj) {
            // Mask value 1 replaces isRequestCancelled with false, and mask value 2 does the same
            // for isInvalidInn. Example: mask 2 with true, true gives true, false; mask 3 gives
            // false, false whatever was passed.
            return actionFactory.createEditInnAction(
                    (mask & 1) != 0 ? false : isRequestCancelled,
                    (mask & 2) != 0 ? false : isInvalidInn);
        }
    }
}
