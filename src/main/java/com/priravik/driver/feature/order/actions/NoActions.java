/*
 * Offers nothing: buildActions checks the order for null and returns an empty list whatever the
 * order holds. Factory.create picks this class for MISSION_START and COURIER_SET while the session
 * is online.
 */
package com.priravik.driver.feature.order.actions;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.wiring.NavigatorResolver;

public final class NoActions extends BaseOrderActions {
    private final StatusDto driverStatus;

    public NoActions(StatusDto statusDto, NavigatorResolver navigatorResolver) {
        super(navigatorResolver);
        Intrinsics.checkNotNullParameter(statusDto, "driverStatus");
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.driverStatus = statusDto;
    }

    public List buildActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        // The returned list is Kotlin's read-only empty list, unlike the ArrayList the other
        // strategies return.
        return CollectionsKt.emptyList();
    }
}
