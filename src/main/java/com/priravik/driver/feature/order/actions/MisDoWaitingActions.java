/*
 * Builds the action list for the MIS_DO_WAITING status. It extends the arrival-style list with
 * money-transfer and fiscalization entries, each gated by its own flag on the order. These two sit
 * after call-me and before the address and contract entries.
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

public final class MisDoWaitingActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    public MisDoWaitingActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        ArrayList arrayList = new ArrayList();
        // Details is added unconditionally, so the list is never empty.
        arrayList.add(new OrderAction(ActionCode.Details.INSTANCE, null, 2, null));
        if (orderInfoDto.isClientChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.ClientChat.INSTANCE, null, 2, null));
        }
        CollectionsKt.addAll(arrayList, clientActions(orderInfoDto));
        if (orderInfoDto.isOperatorChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.OperatorChat.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isCallMeAvailable()) {
            arrayList.add(new OrderAction(ActionCode.CallMe.INSTANCE, null, 2, null));
        }
        // Money transfer and fiscalization are checked independently; an order allowing both gets
        // MoneyTransfer then Fiscalize. With only the money-transfer flag set, just MoneyTransfer
        // is added.
        if (orderInfoDto.isMoneyTransferToClientAvailable()) {
            arrayList.add(new OrderAction(ActionCode.MoneyTransfer.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isFiscalizationAllowed()) {
            arrayList.add(new OrderAction(ActionCode.Fiscalize.INSTANCE, null, 2, null));
        }
        // The tail is the same as in the other lists: an address entry only with addresses and
        // navigators, and a contract entry only with a non-blank URL.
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
