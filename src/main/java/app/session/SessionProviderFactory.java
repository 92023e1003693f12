/*
 * Builds SessionController instances from ten injected providers by implementing get() of
 * Fj.Provider. An instance is made through the static create, which forwards to the shared
 * FACTORY, or by calling the constructor directly; either way it only stores the providers. Each
 * get call resolves four of them (session saver, session data, callsign source, password source)
 * into typed objects. It hands the other six to SessionController still as providers. Nothing is
 * cached, so every get calls the four providers again and constructs a new controller.
 */
package app.session;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionProviderFactory implements Fj.Provider {
    /**
     * Single shared instance of the nested Factory. Both the static create and get go through it,
     * and it holds no state of its own.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * The fields are raw javax.inject providers, so the compiler cannot tell them apart. Passing
     * two in swapped order compiles; the mix-up only shows in get, as a ClassCastException for the
     * first four or as the wrong provider handed to SessionController for the rest.
     */
    private final javax.inject.Provider getCallsignProvider;
    private final javax.inject.Provider getLoginCodeProvider;
    private final javax.inject.Provider getPasswordProvider;
    private final javax.inject.Provider getPhoneProvider;
    private final javax.inject.Provider invalidateSystemParametersProvider;
    private final javax.inject.Provider saveSessionProvider;
    private final javax.inject.Provider setLoginCodeProvider;
    private final javax.inject.Provider setSessionDataProvider;
    private final javax.inject.Provider startSessionByCallsignProvider;
    private final javax.inject.Provider startSessionByPhoneProvider;

    public static final class Factory {
        /**
         * Public constructor that takes a Kotlin DefaultConstructorMarker, ignores it and
         * delegates to the private no-argument one. FACTORY is built through it with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Null-checks every provider, then constructs the factory, whose constructor repeats the
         * same ten checks. A null argument throws here, naming the parameter, before any object is
         * made.
         */
        public final SessionProviderFactory create(javax.inject.Provider saveSession, javax.inject.Provider setSessionData, javax.inject.Provider getCallsign, javax.inject.Provider getPassword, javax.inject.Provider startSessionByCallsignProvider, javax.inject.Provider getPhoneProvider, javax.inject.Provider getLoginCodeProvider, javax.inject.Provider setLoginCodeProvider, javax.inject.Provider startSessionByPhoneProvider, javax.inject.Provider invalidateSystemParametersProvider) {
            Intrinsics.checkNotNullParameter(saveSession, "saveSession");
            Intrinsics.checkNotNullParameter(setSessionData, "setSessionData");
            Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
            Intrinsics.checkNotNullParameter(getPassword, "getPassword");
            Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
            Intrinsics.checkNotNullParameter(getPhoneProvider, "getPhoneProvider");
            Intrinsics.checkNotNullParameter(getLoginCodeProvider, "getLoginCodeProvider");
            Intrinsics.checkNotNullParameter(setLoginCodeProvider, "setLoginCodeProvider");
            Intrinsics.checkNotNullParameter(startSessionByPhoneProvider, "startSessionByPhoneProvider");
            Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
            return new SessionProviderFactory(saveSession, setSessionData, getCallsign, getPassword, startSessionByCallsignProvider, getPhoneProvider, getLoginCodeProvider, setLoginCodeProvider, startSessionByPhoneProvider, invalidateSystemParametersProvider);
        }

        /**
         * Takes the first four dependencies already resolved and typed and the last six as raw
         * providers. It null-checks all ten and returns a new SessionController with the arguments
         * in the same order.
         */
        public final SessionController createSession(SessionSaver saveSession, SessionData setSessionData, callsign.CallsignSource getCallsign, app.password.PasswordSource getPassword, javax.inject.Provider startSessionByCallsignProvider, javax.inject.Provider getPhoneProvider, javax.inject.Provider getLoginCodeProvider, javax.inject.Provider setLoginCodeProvider, javax.inject.Provider startSessionByPhoneProvider, javax.inject.Provider invalidateSystemParametersProvider) {
            Intrinsics.checkNotNullParameter(saveSession, "saveSession");
            Intrinsics.checkNotNullParameter(setSessionData, "setSessionData");
            Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
            Intrinsics.checkNotNullParameter(getPassword, "getPassword");
            Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
            Intrinsics.checkNotNullParameter(getPhoneProvider, "getPhoneProvider");
            Intrinsics.checkNotNullParameter(getLoginCodeProvider, "getLoginCodeProvider");
            Intrinsics.checkNotNullParameter(setLoginCodeProvider, "setLoginCodeProvider");
            Intrinsics.checkNotNullParameter(startSessionByPhoneProvider, "startSessionByPhoneProvider");
            Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
            return new SessionController(saveSession, setSessionData, getCallsign, getPassword, startSessionByCallsignProvider, getPhoneProvider, getLoginCodeProvider, setLoginCodeProvider, startSessionByPhoneProvider, invalidateSystemParametersProvider);
        }
    }

    /**
     * After null-checking all ten parameters, stores each one in the field of matching name, with
     * a Provider suffix added where the parameter lacks one. No provider is called here, so
     * construction has no effect on them.
     */
    public SessionProviderFactory(javax.inject.Provider saveSession, javax.inject.Provider setSessionData, javax.inject.Provider getCallsign, javax.inject.Provider getPassword, javax.inject.Provider startSessionByCallsignProvider, javax.inject.Provider getPhoneProvider, javax.inject.Provider getLoginCodeProvider, javax.inject.Provider setLoginCodeProvider, javax.inject.Provider startSessionByPhoneProvider, javax.inject.Provider invalidateSystemParametersProvider) {
        Intrinsics.checkNotNullParameter(saveSession, "saveSession");
        Intrinsics.checkNotNullParameter(setSessionData, "setSessionData");
        Intrinsics.checkNotNullParameter(getCallsign, "getCallsign");
        Intrinsics.checkNotNullParameter(getPassword, "getPassword");
        Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
        Intrinsics.checkNotNullParameter(getPhoneProvider, "getPhoneProvider");
        Intrinsics.checkNotNullParameter(getLoginCodeProvider, "getLoginCodeProvider");
        Intrinsics.checkNotNullParameter(setLoginCodeProvider, "setLoginCodeProvider");
        Intrinsics.checkNotNullParameter(startSessionByPhoneProvider, "startSessionByPhoneProvider");
        Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
        this.saveSessionProvider = saveSession;
        this.setSessionDataProvider = setSessionData;
        this.getCallsignProvider = getCallsign;
        this.getPasswordProvider = getPassword;
        this.startSessionByCallsignProvider = startSessionByCallsignProvider;
        this.getPhoneProvider = getPhoneProvider;
        this.getLoginCodeProvider = getLoginCodeProvider;
        this.setLoginCodeProvider = setLoginCodeProvider;
        this.startSessionByPhoneProvider = startSessionByPhoneProvider;
        this.invalidateSystemParametersProvider = invalidateSystemParametersProvider;
    }

    @Override
    public SessionController get() {
        // Providers are resolved in a fixed order: saveSession, setSessionData, getCallsign,
        // getPassword. If one returns null, checkNotNullExpressionValue throws and the later ones
        // are never called.
        Factory factory = FACTORY;
        Object obj = this.saveSessionProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The cast is checked only at run time. A provider that yields another type throws
        // ClassCastException here rather than at construction.
        SessionSaver sessionSaver = (SessionSaver) obj;
        Object obj2 = this.setSessionDataProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SessionData sessionData = (SessionData) obj2;
        Object obj3 = this.getCallsignProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        callsign.CallsignSource callsignSource = (callsign.CallsignSource) obj3;
        Object obj4 = this.getPasswordProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // The last six providers are passed on unresolved, so get never calls them; when or
        // whether they are called is left to SessionController.
        return factory.createSession(sessionSaver, sessionData, callsignSource, (app.password.PasswordSource) obj4, this.startSessionByCallsignProvider, this.getPhoneProvider, this.getLoginCodeProvider, this.setLoginCodeProvider, this.startSessionByPhoneProvider, this.invalidateSystemParametersProvider);
    }

    /**
     * Static shortcut equal to FACTORY.create. It adds no checks of its own and relies on
     * Factory.create and the constructor to reject nulls.
     */
    public static final SessionProviderFactory create(javax.inject.Provider saveSession, javax.inject.Provider setSessionData, javax.inject.Provider getCallsign, javax.inject.Provider getPassword, javax.inject.Provider startSessionByCallsignProvider, javax.inject.Provider getPhoneProvider, javax.inject.Provider getLoginCodeProvider, javax.inject.Provider setLoginCodeProvider, javax.inject.Provider startSessionByPhoneProvider, javax.inject.Provider invalidateSystemParametersProvider) {
        return FACTORY.create(saveSession, setSessionData, getCallsign, getPassword, startSessionByCallsignProvider, getPhoneProvider, getLoginCodeProvider, setLoginCodeProvider, startSessionByPhoneProvider, invalidateSystemParametersProvider);
    }
}
