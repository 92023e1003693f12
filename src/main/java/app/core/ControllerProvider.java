/*
 * Builds CrashReporter objects from four javax.inject Providers. get() resolves each provider,
 * rejects a null result, casts it to the expected type and hands the four values to
 * ControllerFactory.createController. The static companion both creates providers and constructs
 * reporters, so create() and get() end in the same null checks.
 */
package app.core;

import javax.inject.Provider;
import Bm.L_2;

import android.content.Context;

import callsign.CallsignSource;

import config.ConfigurationApk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerProvider implements Fj.d_2 {

    /**
     * Stateless companion shared by the static create() and by get().
     */
    public static final ControllerFactory factory = new ControllerFactory(null);

    private final Provider contextProvider;
    private final Provider scopeProvider;
    private final Provider callsignProvider;
    private final Provider configProvider;

    public ControllerProvider(
            Provider context,
            Provider scope,
            Provider getCallsign,
            Provider configurationApk
    ) {
        // A null provider fails here, at construction, instead of later when get() resolves it;
        // Kotlin's check names the parameter in its message.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        this.contextProvider = context;
        this.scopeProvider = scope;
        this.callsignProvider = getCallsign;
        this.configProvider = configurationApk;
    }

    public static final ControllerProvider create(
            Provider context,
            Provider scope,
            Provider getCallsign,
            Provider configurationApk
    ) {
        return factory.create(context, scope, getCallsign, configurationApk);
    }

    /**
     * A new CrashReporter is built on every call and nothing is cached, so a caller that needs one
     * shared reporter must keep it. Each provider's get() runs once per call, in this order:
     * context, scope, callsign, configuration.
     */
    @Override
    public CrashReporter get() {
        ControllerFactory controllerFactory = factory;
        Object contextObj = this.contextProvider.get();
        Intrinsics.checkNotNullExpressionValue(contextObj, "get(...)");
        // If a provider yields an object of another type, the cast throws ClassCastException.
        Context context = (Context) contextObj;

        Object scopeObj = this.scopeProvider.get();
        Intrinsics.checkNotNullExpressionValue(scopeObj, "get(...)");
        L_2 scope = (L_2) scopeObj;

        Object callsignObj = this.callsignProvider.get();
        Intrinsics.checkNotNullExpressionValue(callsignObj, "get(...)");
        CallsignSource getCallsign = (CallsignSource) callsignObj;

        Object configObj = this.configProvider.get();
        Intrinsics.checkNotNullExpressionValue(configObj, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configObj;

        return controllerFactory.createController(context, scope, getCallsign, configurationApk);
    }

    public static final class ControllerFactory {

        /**
         * The marker argument is ignored and the call only delegates to the private constructor;
         * the static field above uses this overload with null.
         */
        public ControllerFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ControllerFactory() {}

        public final ControllerProvider create(
                Provider context,
                Provider scope,
                Provider getCallsign,
                Provider configurationApk
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            return new ControllerProvider(context, scope, getCallsign, configurationApk);
        }

        public final CrashReporter createController(
                Context context,
                L_2 scope,
                CallsignSource getCallsign,
                ConfigurationApk configurationApk
        ) {
            // These checks repeat those done in get(), so direct callers of createController get
            // the same null rejection.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            return new CrashReporter(context, scope, getCallsign, configurationApk);
        }
    }
}
