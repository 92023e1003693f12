/*
 * Supplies ScreenAfterLaunchResolver instances whose one dependency, the screen-after-launch
 * feature flag, is handed over as a Lazy rather than a resolved value. get() converts the stored
 * Provider with Fj.c_2.b, checks the result for null and passes it to the companion's Lazy
 * overload. get() never calls the stored Provider's own get() directly. Each call returns a new
 * resolver.
 */
package app.main;

import javax.inject.Provider;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenAfterLaunchProvider implements Fj.d_2 {
    /**
     * The field holds a Provider despite the Lazy in its name. The conversion to Lazy happens on
     * each get() call.
     */
    private final Provider screenAfterLaunchFeatureFlagLazy;
    public static final Companion Companion = new Companion(null);

    public ScreenAfterLaunchProvider(Provider screenAfterLaunchFeatureFlagLazy) {
        Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
        this.screenAfterLaunchFeatureFlagLazy = screenAfterLaunchFeatureFlagLazy;
    }

    /**
     * Static shortcut to the companion's Provider overload.
     */
    public static final ScreenAfterLaunchProvider create(Provider provider) {
        return Companion.create(provider);
    }

    @Override
    public ScreenAfterLaunchResolver get() {
        Companion companion = Companion;
        Lazy deferredValue = Fj.c_2.b(this.screenAfterLaunchFeatureFlagLazy);
        // A null conversion result throws here, before any resolver is made.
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
         * Two overloads that differ by argument type: Provider gives a provider, Lazy gives a
         * resolver.
         */
        public final ScreenAfterLaunchProvider create(Provider screenAfterLaunchFeatureFlagLazy) {
            Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
            return new ScreenAfterLaunchProvider(screenAfterLaunchFeatureFlagLazy);
        }

        /**
         * Every call makes a new ScreenAfterLaunchResolver, even for the same Lazy.
         */
        public final ScreenAfterLaunchResolver create(Lazy screenAfterLaunchFeatureFlagLazy) {
            Intrinsics.checkNotNullParameter(screenAfterLaunchFeatureFlagLazy, "screenAfterLaunchFeatureFlagLazy");
            return new ScreenAfterLaunchResolver(screenAfterLaunchFeatureFlagLazy);
        }
    }
}
