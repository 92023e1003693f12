package app.main;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Provider whose get() hands the resolver a wrapped holder, not the feature flag value.
 */
public final class ScreenAfterLaunchProvider implements Fj.d_2 {
    private final Yl.a_2 screenAfterLaunchFeatureFlagLazy;
    public static final Companion Companion = new Companion(null);

    public ScreenAfterLaunchProvider(Yl.a_2 screenAfterLaunchFeatureFlagLazy) {
        Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
        this.screenAfterLaunchFeatureFlagLazy = screenAfterLaunchFeatureFlagLazy;
    }

    public static final ScreenAfterLaunchProvider create(Yl.a_2 provider) {
        return Companion.create(provider);
    }

    @Override
    public ScreenAfterLaunchResolver get() {
        Companion companion = Companion;
        // get() is not called on the holder here. It goes through Fj.c_2.b, so obtaining the
        // ScreenAfterLaunchResolver does not read the flag.
        Ej.a_2 deferredValue = Fj.c_2.b(this.screenAfterLaunchFeatureFlagLazy);
        Intrinsics.checkNotNullExpressionValue(deferredValue, "lazy(...)");
        return companion.create(deferredValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Two overloads that differ by argument type: Yl.a_2 gives a provider, Ej.a_2 gives a
         * resolver.
         */
        public final ScreenAfterLaunchProvider create(Yl.a_2 screenAfterLaunchFeatureFlagLazy) {
            Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
            return new ScreenAfterLaunchProvider(screenAfterLaunchFeatureFlagLazy);
        }

        /**
         * Every call makes a new ScreenAfterLaunchResolver, even for the same Ej.a_2.
         */
        public final ScreenAfterLaunchResolver create(Ej.a_2 screenAfterLaunchFeatureFlagLazy) {
            Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
            return new ScreenAfterLaunchResolver(screenAfterLaunchFeatureFlagLazy);
        }
    }
}
