/*
 * Stateless singleton factory whose get, like the static create, returns a brand-new
 * UnitEventTrigger on every call, so injected triggers are never shared through it.
 */
package app.events;

import dagger.internal.Factory;

public final class UnitEventTriggerProvider implements Factory {

    public static final UnitEventTriggerProvider INSTANCE = new UnitEventTriggerProvider();

    private UnitEventTriggerProvider() {
    }

    public static final UnitEventTriggerProvider getInstance() {
        return INSTANCE;
    }

    public static final UnitEventTrigger create() {
        return new UnitEventTrigger();
    }

    @Override
    public UnitEventTrigger get() {
        return create();
    }
}
