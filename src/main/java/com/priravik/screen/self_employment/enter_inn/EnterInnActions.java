/*
 * Builds the two argument-free navigation actions used by the EnterInn screen, both reached
 * through the shared Companion factory.
 */
package com.priravik.screen.self_employment.enter_inn;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import selfemploymentnav.TalbeNexViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EnterInnActions {
    public static final ActionFactory Companion = new ActionFactory(null);

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections createNavigateBackAction() {
            // Same shared id as AcceptRequestActions.createDefaultAction, so both factories return
            // directions with this one id.
            return new ActionOnlyNavDirections(TalbeNexViewIds.sharedAction);
        }

        public final NavDirections createShowErrorAction() {
            return new ActionOnlyNavDirections(TalbeNexViewIds.enterInnAction);
        }
    }

}
