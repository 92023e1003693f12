/*
 * Builds the actions offered while the driver is at a stop. The list opens with Details, then
 * client chat if allowed, then the client actions from BaseOrderActions as one block. After those
 * come operator chat, call-me and money transfer, each behind its own order flag. The address and
 * contract actions from the base helpers close the list when they are non-null.
 */
package com.priravik.driver.feature.order.actions;

import com.priravik.driver.feature.order.actions.OrderAction.ActionCode;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.wiring.NavigatorResolver;

/**
 * Used for PICKUP_PACKAGE, DELIVERY_ATTEMP and MISSION_PAUSE_1: the driver is with the client or
 * the package at a stop. As ArrivalActions, and a money transfer to the client when the order
 * allows it.
 */
public final class PickupActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    /**
     * Both arguments are null-checked, and the resolver is handed to the base class, whose helpers
     * buildActions calls.
     */
    public PickupActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    /**
     * Returns a fresh list on every call, so the order of the adds below is the order the sheet
     * shows.
     */
    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OrderAction(ActionCode.Details.INSTANCE, null, 2, null));
        if (orderInfoDto.isClientChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.ClientChat.INSTANCE, null, 2, null));
        }
        // Appends every action from clientActions in its iteration order. An empty result adds
        // nothing and leaves client chat directly followed by operator chat.
        CollectionsKt.addAll(arrayList, clientActions(orderInfoDto));
        if (orderInfoDto.isOperatorChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.OperatorChat.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isCallMeAvailable()) {
            arrayList.add(new OrderAction(ActionCode.CallMe.INSTANCE, null, 2, null));
        }
        // The order's money-transfer flag decides this entry. The sheet's handler for
        // MoneyTransfer also needs the current order to be non-null before it shows a button.
        if (orderInfoDto.isMoneyTransferToClientAvailable()) {
            arrayList.add(new OrderAction(ActionCode.MoneyTransfer.INSTANCE, null, 2, null));
        }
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
