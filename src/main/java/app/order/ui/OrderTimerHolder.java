/*
 * Exposes the deadline timer stream of TimersUseCase as one LiveData, created once at construction
 * and shared by every observer of this holder; the flow is collected only while that LiveData has
 * active observers.
 */
package app.order.ui;

import timer.TimerRequest;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.sync.TimersUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTimerHolder {
    private final LiveData timerLiveData;

    public OrderTimerHolder(TimersUseCase observeTimer) {
        Intrinsics.checkNotNullParameter(observeTimer, "observeTimer");
        this.timerLiveData = FlowLiveDataConversions.asLiveData(observeTimer.loadTimers(TimerRequest.TimerCode.Deadline));
    }

    public final LiveData getTimerLiveData() {
        return this.timerLiveData;
    }
}
