/*
 * A no-argument Kotlin function whose invoke() does nothing and returns Unit. It is shared through
 * a single static instance.
 */
package app.map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {

    /**
     * Shared instance, so callers need not allocate a new empty callback.
     */
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
