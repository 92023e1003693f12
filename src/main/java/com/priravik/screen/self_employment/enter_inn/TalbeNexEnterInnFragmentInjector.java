package com.priravik.screen.self_employment.enter_inn;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TalbeNexEnterInnFragmentInjector {
    public static final Injector Companion = new Injector(null);

    /**
     * Static entry point that forwards to Companion, so callers need not reference it.
     */
    public static final void inject(TalbeNexEnterInnFragment fragment,
                                    EnterInnViewModel.Factory viewModelFactory) {
        Companion.inject(fragment, viewModelFactory);
    }

    public static final class Injector {
        private Injector() {
        }

        public Injector(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only stores the factory on the fragment; nothing here creates a view model.
         */
        public final void inject(TalbeNexEnterInnFragment instance,
                                 EnterInnViewModel.Factory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }
    }
}
