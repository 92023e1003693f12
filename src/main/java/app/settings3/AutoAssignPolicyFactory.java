/*
 * Injection factory for AutoAssignPolicy. Each get call takes SystemParameters from the Provider,
 * checks it is non-null and builds a new policy through the shared companion. The static create
 * and Companion.create build the factory, and Companion.createPolicy builds a policy from
 * parameters that are already in hand.
 */
package app.settings3;

import Fj.d_2;
import javax.inject.Provider;

import parameters.SystemParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoAssignPolicyFactory implements d_2 {

    /**
     * Shared instance that both the static create and get go through.
     */
    public static final Companion companion = new Companion(null);
    private final Provider getSystemParameter;

    public AutoAssignPolicyFactory(Provider getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }

    public static final AutoAssignPolicyFactory create(Provider getSystemParameter) {
        return companion.create(getSystemParameter);
    }

    /**
     * Returns a new policy on each call, and the policy reads the parameter again each time it is
     * asked.
     */
    @Override
    public AutoAssignPolicy get() {
        Companion companion = AutoAssignPolicyFactory.companion;
        // The cast throws ClassCastException if the provider yields anything other than
        // SystemParameters.
        SystemParameters parameter = (SystemParameters) this.getSystemParameter.get();
        Intrinsics.checkNotNullExpressionValue(parameter, "get(...)");
        return companion.createPolicy(parameter);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AutoAssignPolicyFactory create(Provider getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new AutoAssignPolicyFactory(getSystemParameter);
        }

        public final AutoAssignPolicy createPolicy(SystemParameters getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new AutoAssignPolicy(getSystemParameter);
        }
    }
}
