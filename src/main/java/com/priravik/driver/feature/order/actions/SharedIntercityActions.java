/*
 * Action list for statuses with the shared-intercity behaviour, which Factory.create picks ahead
 * of any status type. The list has at most two entries: the structured-address entry when it
 * applies, then Skip.
 */
package com.priravik.driver.feature.order.actions;

import com.priravik.driver.feature.order.actions.OrderAction.ActionCode;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.wiring.NavigatorResolver;

public final class SharedIntercityActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    public SharedIntercityActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        ArrayList arrayList = new ArrayList();
        // Unlike the other lists there is no Details entry; with no addresses or no navigators the
        // result is just [Skip].
        OrderAction addressAction = addressAction(orderInfoDto);
        if (addressAction != null) {
            arrayList.add(addressAction);
        }
        // Skip is added unconditionally and last, so the list is never empty.
        arrayList.add(new OrderAction(ActionCode.Skip.INSTANCE, null, 2, null));
        return arrayList;
    }
}
