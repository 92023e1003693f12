/*
 * Creates a PseudoUuidSourceImpl on each get() call from a freshly resolved SessionTokenHolder;
 * the static create and Companion.create only build the factory.
 */
package app.analytics.di;

import app.session2.SessionTokenHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances from separate get() calls give equal UUIDs on the same device, because
 * PseudoUuidSourceImpl derives the value from the device's Build fields.
 */
public final class PseudoUuidSourceFactory implements Factory<PseudoUuidSourceImpl> {
    public static final Companion Companion = new Companion(null);

    private final Provider<SessionTokenHolder> getPseudoUuidUseCaseProvider;

    public PseudoUuidSourceFactory(final Provider<SessionTokenHolder> getPseudoUuidUseCase) {
        // The holder is null-checked here, in Companion.create and in createPseudoUuidSource, so
        // every public path fails as soon as a null is passed in.
        Intrinsics.checkNotNullParameter(getPseudoUuidUseCase, "getPseudoUuidUseCase");
        this.getPseudoUuidUseCaseProvider = getPseudoUuidUseCase;
    }

    @Override
    public PseudoUuidSourceImpl get() {
        return Companion.createPseudoUuidSource(this.getPseudoUuidUseCaseProvider.get());
    }

    public static PseudoUuidSourceFactory create(final Provider<SessionTokenHolder> getPseudoUuidUseCase) {
        return Companion.create(getPseudoUuidUseCase);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PseudoUuidSourceFactory create(final Provider<SessionTokenHolder> getPseudoUuidUseCase) {
            Intrinsics.checkNotNullParameter(getPseudoUuidUseCase, "getPseudoUuidUseCase");
            return new PseudoUuidSourceFactory(getPseudoUuidUseCase);
        }

        /**
         * A public helper that takes an already resolved holder and bypasses the provider
         * entirely.
         */
        public final PseudoUuidSourceImpl createPseudoUuidSource(final SessionTokenHolder getPseudoUuidUseCase) {
            Intrinsics.checkNotNullParameter(getPseudoUuidUseCase, "getPseudoUuidUseCase");
            return new PseudoUuidSourceImpl(getPseudoUuidUseCase);
        }
    }
}
