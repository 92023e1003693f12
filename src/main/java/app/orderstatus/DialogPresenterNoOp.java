package app.orderstatus;

import am.J;

/**
 * Shared singleton default negative action; invoke only returns J.a.
 */
final class DialogPresenterNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DialogPresenterNoOp instance = new DialogPresenterNoOp();

    DialogPresenterNoOp() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return J.a;
    }
}
