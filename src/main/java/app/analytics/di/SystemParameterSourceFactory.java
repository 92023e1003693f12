/*
 * Creates a SystemParameterSource around a GetSystemParameter that is resolved on each get() call;
 * the static create and Companion.create only build the factory.
 */
package app.analytics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import parameters.GetSystemParameter;

/**
 * Unscoped: two get() calls give two separate sources, each built from its own call to the
 * provider.
 */
public final class SystemParameterSourceFactory implements Factory<SystemParameterSource> {
    public static final Companion Companion = new Companion(null);

    private final Provider<GetSystemParameter> getSystemParameterProvider;

    public SystemParameterSourceFactory(final Provider<GetSystemParameter> getSystemParameter) {
        // The provider is checked here, in Companion.create and in createSystemParameterSource, so
        // a null fails at the point where it is passed in.
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameterProvider = getSystemParameter;
    }

    @Override
    public SystemParameterSource get() {
        return Companion.createSystemParameterSource(this.getSystemParameterProvider.get());
    }

    public static SystemParameterSourceFactory create(final Provider<GetSystemParameter> getSystemParameter) {
        return Companion.create(getSystemParameter);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SystemParameterSourceFactory create(final Provider<GetSystemParameter> getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new SystemParameterSourceFactory(getSystemParameter);
        }

        /**
         * A public helper for callers that already hold a GetSystemParameter; it repeats the null
         * check because it can be reached without get().
         */
        public final SystemParameterSource createSystemParameterSource(final GetSystemParameter getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new SystemParameterSource(getSystemParameter);
        }
    }
}
