package app.orderstatus;

import am.J;

/**
 * Shared singleton negative action: invoke does nothing and returns J.a.
 */
final class DialogShowerDefaultsNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DialogShowerDefaultsNoOp instance = new DialogShowerDefaultsNoOp();

    DialogShowerDefaultsNoOp() {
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
