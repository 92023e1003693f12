/*
 * Wraps the activity's private render as a one-argument Kotlin function for the store binder:
 * invoke casts each state, rejects null and forwards it to the bound activity through
 * forwardState.
 */
package com.priravik.feature.money_transfer_to_driver.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import transfer.MoneyTransferToDriverState;

final class RenderFunction extends FunctionReferenceImpl implements Function1 {
    RenderFunction(Object obj) {
        super(1, obj, MoneyTransferToDriverActivity.class, "render", "render(Lcom/priravik/feature/money_transfer_to_driver/presentation/MoneyTransferToDriverState;)V", 0);
    }

    public final void renderState(MoneyTransferToDriverState state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        MoneyTransferToDriverActivity.forwardState((MoneyTransferToDriverActivity) this.receiver, state);
    }

    @Override
    public Unit invoke(Object state) {
        // The Unit return satisfies Function1, because render itself returns nothing.
        renderState((MoneyTransferToDriverState) state);
        return Unit.INSTANCE;
    }
}
