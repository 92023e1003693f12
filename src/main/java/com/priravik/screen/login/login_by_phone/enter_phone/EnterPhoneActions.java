/*
 * Builds the navigation directions that leave the enter-phone screen. Callers go through the
 * shared Companion factory. It returns one of two private NavDirections classes, which carry typed
 * values in an argument Bundle, or a bare ActionOnlyNavDirections with no arguments. Each private
 * class fixes its action id in its constructor. It packs its fields into a fresh Bundle on every
 * getArguments call, so the values reach the destination only as Bundle entries under the key
 * strings written there.
 */
package com.priravik.screen.login.login_by_phone.enter_phone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.resources.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnterPhoneActions {
    /**
     * Shared factory instance; the null passed in is only the marker argument, which the public
     * constructor ignores.
     */
    public static final ActionFactory Companion = new ActionFactory(null);

    private static final class ToEnterCallsignAction implements NavDirections {
        private final boolean loginByPhoneEnabled;
        private final boolean isFirstScreen;
        private final int actionId;

        public ToEnterCallsignAction(boolean loginByPhoneEnabled, boolean isFirstScreen) {
            this.loginByPhoneEnabled = loginByPhoneEnabled;
            this.isFirstScreen = isFirstScreen;
            // The id is the same for every instance of this class, which is why equals and
            // hashCode can leave it out.
            this.actionId = ViewIds.actionEnterPhoneToEnterCallsign;
        }

        @Override
        public Bundle getArguments() {
            // Each call builds a new Bundle, so editing a returned Bundle does not change later
            // results.
            Bundle bundle = new Bundle();
            // The destination finds these flags only under these exact snake_case key strings.
            bundle.putBoolean("is_first_screen", this.isFirstScreen);
            bundle.putBoolean("login_by_phone_enabled", this.loginByPhoneEnabled);
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToEnterCallsignAction)) return false;
            ToEnterCallsignAction other = (ToEnterCallsignAction) o;
            if (loginByPhoneEnabled != other.loginByPhoneEnabled) return false;
            return isFirstScreen == other.isFirstScreen;
        }

        @Override
        public int hashCode() {
            // Example: loginByPhoneEnabled true and isFirstScreen false give 1231 * 31 + 1237 =
            // 39398, using the values Boolean.hashCode returns for true and false.
            return Boolean.hashCode(loginByPhoneEnabled) * 31 + Boolean.hashCode(isFirstScreen);
        }

        @Override
        public String toString() {
            return "ActionEnterPhoneToEnterCallsign(loginByPhoneEnabled=" + loginByPhoneEnabled
                    + ", isFirstScreen=" + isFirstScreen + ")";
        }
    }

    private static final class ToEnterCodeAction implements NavDirections {
        private final String phone;
        private final String codeSentDescription;
        private final long nextResentCodeTimeMs;
        private final int actionId;

        public ToEnterCodeAction(String phone, String codeSentDescription, long nextResentCodeTimeMs) {
            // Both strings must be non-null; a null throws here with the parameter name before any
            // field is set, which lets hashCode call hashCode on them directly.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(codeSentDescription, "codeSentDescription");
            this.phone = phone;
            this.codeSentDescription = codeSentDescription;
            this.nextResentCodeTimeMs = nextResentCodeTimeMs;
            this.actionId = ViewIds.actionEnterPhoneToEnterCode;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("phone", this.phone);
            bundle.putString("code_sent_description", this.codeSentDescription);
            bundle.putLong("next_resent_code_time_ms", this.nextResentCodeTimeMs);
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToEnterCodeAction)) return false;
            ToEnterCodeAction other = (ToEnterCodeAction) o;
            // Intrinsics.areEqual compares with equals, so directions built from equal strings and
            // the same time count as equal.
            if (!Intrinsics.areEqual(phone, other.phone)) return false;
            if (!Intrinsics.areEqual(codeSentDescription, other.codeSentDescription)) return false;
            return nextResentCodeTimeMs == other.nextResentCodeTimeMs;
        }

        @Override
        public int hashCode() {
            return (phone.hashCode() * 31 + codeSentDescription.hashCode()) * 31
                    + Long.hashCode(nextResentCodeTimeMs);
        }

        @Override
        public String toString() {
            return "ActionEnterPhoneToEnterCode(phone=" + phone
                    + ", codeSentDescription=" + codeSentDescription
                    + ", nextResentCodeTimeMs=" + nextResentCodeTimeMs + ")";
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toEnterCallsign(boolean loginByPhoneEnabled, boolean isFirstScreen) {
            return new ToEnterCallsignAction(loginByPhoneEnabled, isFirstScreen);
        }

        public final NavDirections toEnterCode(String phone, String codeSentDescription, long nextResentCodeTimeMs) {
            // The constructor repeats these checks; a null is rejected here first, naming the
            // factory's parameter.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(codeSentDescription, "codeSentDescription");
            return new ToEnterCodeAction(phone, codeSentDescription, nextResentCodeTimeMs);
        }

        public final NavDirections createDefaultAction() {
            // Only the id is given; no arguments travel with this action.
            return new ActionOnlyNavDirections(ViewIds.actionFromEnterPhone);
        }
    }
}
