/*
 * Presents the current order, the arrival-timer state and a derived manual-arrival flag to the
 * panel as LiveData, converting the repository and timer flows. The manual-arrival flag is mapped
 * from the order LiveData, so it updates with each order. The status is not observed; it is read
 * from a static holder on each call.
 */
package app.order.action;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import app.repository.CurrentOrderRepository;
import app.status.StatusHolder;

public final class OrderActionsViewModel {
    private final LiveData<OrderInfoDto> order;
    private final LiveData<ItemDetails> arrivalTimer;
    private final LiveData<Boolean> manualArrivalAllowed;

    public OrderActionsViewModel(CurrentOrderRepository currentOrderRepository, ArrivalTimer arrivalTimer) {
        order = FlowLiveDataConversions.asLiveData(currentOrderRepository.getOrderInfoFlow());
        this.arrivalTimer = FlowLiveDataConversions.asLiveData(arrivalTimer.getTimerState());
        // An order with auto arrival enabled maps to false, as does a null order, so the interval
        // is clickable only for an existing order without auto arrival.
        manualArrivalAllowed = Transformations.map(order, AutoArrivalDisabledPredicate.INSTANCE);
    }

    public final LiveData<ItemDetails> getArrivalTimer() {
        return arrivalTimer;
    }

    public final LiveData<Boolean> getManualArrivalAllowed() {
        return manualArrivalAllowed;
    }

    public final StatusDto getDefaultStatus() {
        // Callers get whatever the holder holds at the moment of the call, with no change
        // notification.
        return StatusHolder.currentStatus;
    }

    public final LiveData<OrderInfoDto> getOrder() {
        return order;
    }
}
