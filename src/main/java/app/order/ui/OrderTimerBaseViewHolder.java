/*
 * Base for order panels that show a countdown. It lazily takes an OrderTimerHolder from the screen
 * component and, when styleButtons runs, observes that holder's timer LiveData for the panel's
 * lifecycle. Tick events reach the subclass through showTimer and every other event through
 * hideTimer, so subclasses only render those two cases.
 */
package app.order.ui;

import timer.TimerRequest.TimerEvent;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.panel.OrderActionView;
import app.panel.OrderScreenComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class OrderTimerBaseViewHolder extends OrderActionView {
    /**
     * Resolved on first use rather than in the constructor, so the screen component is not read
     * until the timer is first needed; Kotlin's default lazy also synchronizes that first read.
     */
    private final Lazy timerViewModel;

    public abstract void hideTimer();

    /**
     * Called with the current value first and the total second, both taken from
     * TimerEvent.Tick (time left and deadline).
     */
    public abstract void showTimer(long time, long totalValue);

    public OrderTimerBaseViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final class ViewModelInit extends Lambda implements Function0 {
            ViewModelInit() {
                super(0);
            }

            @Override
            public final OrderTimerHolder invoke() {
                return ((OrderScreenComponent) OrderTimerBaseViewHolder.this.componentLazy.getValue()).getOrderNavigator();
            }
        }
        this.timerViewModel = LazyKt.lazy(new ViewModelInit());
    }

    private final OrderTimerHolder getTimerViewModel() {
        return (OrderTimerHolder) this.timerViewModel.getValue();
    }

    @Override
    protected void styleButtons(View itemSelector) {
        super.styleButtons(itemSelector);
        LiveData liveData = getTimerViewModel().getTimerLiveData();
        // LiveData delivers updates only while this owner is at least started and drops the
        // observer once it is destroyed; the latest value is sent when the observer becomes
        // active.
        LifecycleOwner lifecycleOwner = getLifecycle();
        // Shows the timer while it is running and hides it for any other state.
        final class TimerStateObserver extends Lambda implements Function1 {
            TimerStateObserver() {
                super(1);
            }

            public final void onTimerState(TimerEvent state) {
                if (state instanceof TimerEvent.Tick) {
                    OrderTimerBaseViewHolder holder = OrderTimerBaseViewHolder.this;
                    TimerEvent.Tick running = (TimerEvent.Tick) state;
                    // Passes the Tick's remaining milliseconds as the first argument and its now
                    // value as the second.
                    holder.showTimer(running.getRemainingMs(), running.getNowMs());
                    return;
                }
                // A null value also lands here, since instanceof is false for null.
                OrderTimerBaseViewHolder.this.hideTimer();
            }

            @Override
            public Object invoke(Object obj) {
                onTimerState((TimerEvent) obj);
                return Unit.INSTANCE;
            }
        }
        TimerStateObserver observer = new TimerStateObserver();
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));
    }

    // Adapts a Kotlin function to a LiveData observer.
    static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverWrapper(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Two wrappers are equal when they wrap the same function, and hashCode follows the
         * function too, so equals and hashCode stay consistent.
         */
        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
