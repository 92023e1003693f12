/*
 * Supplies SipConfig objects built from three dependencies: an HttpClient, a SimManager and a
 * GetSipActive. get resolves the three Providers in that order, checks each result for null and
 * hands them to the Companion, which builds a new SipConfig on every call. The Companion also
 * builds the provider from three Providers, and can create a SipConfig from dependencies already
 * resolved.
 */
package app.config;

import javax.inject.Provider;
import app.telephony.SimManager;

import network.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sip.GetSipActive;

public final class SipConfigProvider implements Fj.d_2 {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Provider httpClient;
    /**
     * Holds the Provider passed as the getSipActive argument.
     */
    private final Provider sipActive;
    private final Provider simManager;

    /**
     * Arguments are positional: the first Provider must yield an HttpClient, the second a
     * SimManager and the third a GetSipActive. All three share the raw Provider type, so a wrong
     * order compiles and fails only at the casts in get.
     */
    public SipConfigProvider(Provider provider, Provider provider2, Provider provider3) {
        Intrinsics.checkNotNullParameter(provider, "httpClient");
        Intrinsics.checkNotNullParameter(provider2, "simManager");
        Intrinsics.checkNotNullParameter(provider3, "getSipActive");
        this.httpClient = provider;
        this.simManager = provider2;
        this.sipActive = provider3;
    }

    public static final SipConfigProvider create(Provider provider, Provider provider2, Provider provider3) {
        return Companion.create(provider, provider2, provider3);
    }

    @Override
    public SipConfig get() {
        Companion companion = Companion;
        // If a Provider returns null, the check right after it throws, so no SipConfig is built
        // and the Providers later in the order are not queried.
        Object obj = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        HttpClient httpClient = (HttpClient) obj;
        Object obj2 = this.simManager.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SimManager simManager = (SimManager) obj2;
        Object obj3 = this.sipActive.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        return companion.createInstance(httpClient, simManager, (GetSipActive) obj3);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SipConfigProvider create(Provider provider, Provider provider2, Provider provider3) {
            Intrinsics.checkNotNullParameter(provider, "httpClient");
            Intrinsics.checkNotNullParameter(provider2, "simManager");
            Intrinsics.checkNotNullParameter(provider3, "getSipActive");
            return new SipConfigProvider(provider, provider2, provider3);
        }

        public final SipConfig createInstance(HttpClient httpClient, SimManager simManager, GetSipActive getSipActive) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(simManager, "simManager");
            Intrinsics.checkNotNullParameter(getSipActive, "getSipActive");
            return new SipConfig(httpClient, simManager, getSipActive);
        }
    }
}
