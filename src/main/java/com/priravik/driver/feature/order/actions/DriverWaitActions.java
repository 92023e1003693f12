/*
 * Builds the actions offered while the driver waits. buildActions always starts with Details and
 * adds operator chat and call-me only when the order's flags allow them. It then appends whatever
 * the inherited addressAction and contractAction helpers return, skipping nulls. The list's order
 * is the order of the adds.
 */
package com.priravik.driver.feature.order.actions;

import com.priravik.driver.feature.order.actions.OrderAction.ActionCode;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.wiring.NavigatorResolver;

/**
 * Used for DRIVER_WAIT_ARE: the driver waits for the order to start, with no client to reach yet.
 * Details first, then the dispatcher (operator chat, call me), the addresses and the contract.
 */
public final class DriverWaitActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    /**
     * Both arguments are checked for null by their Kotlin-facing names. The resolver goes to
     * BaseOrderActions, whose address and contract helpers buildActions relies on.
     */
    public DriverWaitActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    /**
     * Returns a new mutable list on every call, so callers may change it freely.
     */
    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OrderAction(ActionCode.Details.INSTANCE, null, 2, null));
        if (orderInfoDto.isOperatorChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.OperatorChat.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isCallMeAvailable()) {
            arrayList.add(new OrderAction(ActionCode.CallMe.INSTANCE, null, 2, null));
        }
        // A null result means this order yields no address action, so nothing is added in its
        // place.
        OrderAction addressAction = addressAction(orderInfoDto);
        if (addressAction != null) {
            arrayList.add(addressAction);
        }
        OrderAction contractAction = contractAction(orderInfoDto);
        if (contractAction != null) {
            arrayList.add(contractAction);
        }
        return arrayList;
    }
}
