/*
 * Forwards each state from the store binder to the advertising activity's private render: invoke
 * casts it to UniversalAdvertisingState, rejects null and calls forwardState on the bound
 * receiver.
 */
package com.priravik.feature.order_list.advertising.ui;

import advertising.UniversalAdvertisingState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderFunction extends FunctionReferenceImpl implements Function1 {
    RenderFunction(Object obj) {
        // The receiver fixed here is the activity that renders every later state.
        super(1, obj, UniversalAdvertisingOnboardingActivity.class, "render", "render(Lcom/priravik/feature/order_list/advertising/presentation/UniversalAdvertisingState;)V", 0);
    }

    public final void renderState(UniversalAdvertisingState state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        UniversalAdvertisingOnboardingActivity.forwardState((UniversalAdvertisingOnboardingActivity) this.receiver, state);
    }

    @Override
    public Object invoke(Object state) {
        renderState((UniversalAdvertisingState) state);
        return Unit.INSTANCE;
    }
}
