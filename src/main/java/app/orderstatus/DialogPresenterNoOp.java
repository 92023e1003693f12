/*
 * Provides one shared Function0 that DialogPresenter.show uses as the negative action when the
 * mask marks that action as omitted.
 */
package app.orderstatus;

import kotlin.Unit;

/**
 * Shared singleton default negative action; invoke only returns Unit.INSTANCE.
 */
final class DialogPresenterNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DialogPresenterNoOp instance = new DialogPresenterNoOp();

    DialogPresenterNoOp() {
        // An arity of 0 matches Function0.
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
