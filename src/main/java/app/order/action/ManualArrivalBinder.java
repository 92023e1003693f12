/*
 * Turns the manual-arrival flag into click behaviour on the order's time interval view, attaching
 * a time-setting handler when true and clearing it when false; as a Kotlin Function1 it can be
 * wrapped in FunctionObserver and fed by LiveData.
 */
package app.order.action;

import app.commands.TimeActiveClick;
import app.databinding.MainPreferencesEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Makes the time interval clickable only while the arrival time may be set manually. */
final class ManualArrivalBinder extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final MainPreferencesEvent binding;
    final OrderActionsView view;

    ManualArrivalBinder(MainPreferencesEvent binding, OrderActionsView view) {
        super(1);
        this.binding = binding;
        this.view = view;
    }

    public final void bind(Boolean isManualArrivalAllowed) {
        if (isManualArrivalAllowed) {
            // The screen component is resolved from the view's lazy dependency at bind time, not
            // when the binder is built.
            binding.orderMeta.timeInterval.setOnClickListener(new TimeActiveClick(OrderActionsView.depsOf(view).getValue()));
            return;
        }
        // Clearing the listener drops any handler left from an earlier true value, so the interval
        // stops reacting to taps.
        binding.orderMeta.timeInterval.setOnClickListener(null);
    }

    @Override
    public Unit invoke(Boolean isManualArrivalAllowed) {
        bind(isManualArrivalAllowed);
        return Unit.INSTANCE;
    }
}
