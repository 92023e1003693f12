package app.orderstatus;

import kotlin.Unit;

/**
 * Shared singleton negative action: invoke does nothing and returns Unit.INSTANCE.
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
        return Unit.INSTANCE;
    }
}
