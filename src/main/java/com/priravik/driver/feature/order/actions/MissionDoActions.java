/*
 * Builds the action list for the MISSION_DO status. It is the MIS_DO_WAITING list with one extra
 * StartWait entry right after Details when the order allows starting a wait. The rest keeps the
 * same order: chat, client calls, operator chat, call-me, money transfer, fiscalization, address,
 * contract.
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

public final class MissionDoActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    public MissionDoActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OrderAction(ActionCode.Details.INSTANCE, null, 2, null));
        // StartWait takes the second slot when present, so every later entry shifts by one. With
        // all flags false and no clients, addresses or contract the list is [Details]; setting
        // only isStartWaitAvailable gives [Details, StartWait].
        if (orderInfoDto.isStartWaitAvailable()) {
            arrayList.add(new OrderAction(ActionCode.StartWait.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isClientChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.ClientChat.INSTANCE, null, 2, null));
        }
        // The client calls land after StartWait and client chat, so their index depends on both
        // earlier flags.
        CollectionsKt.addAll(arrayList, clientActions(orderInfoDto));
        if (orderInfoDto.isOperatorChatAvailable()) {
            arrayList.add(new OrderAction(ActionCode.OperatorChat.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isCallMeAvailable()) {
            arrayList.add(new OrderAction(ActionCode.CallMe.INSTANCE, null, 2, null));
        }
        // These two flags are checked in the same order as in MisDoWaitingActions, so both lists
        // place MoneyTransfer before Fiscalize.
        if (orderInfoDto.isMoneyTransferToClientAvailable()) {
            arrayList.add(new OrderAction(ActionCode.MoneyTransfer.INSTANCE, null, 2, null));
        }
        if (orderInfoDto.isFiscalizationAllowed()) {
            arrayList.add(new OrderAction(ActionCode.Fiscalize.INSTANCE, null, 2, null));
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
