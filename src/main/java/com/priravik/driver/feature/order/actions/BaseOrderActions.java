/*
 * Holds the shared parts of the per-status action lists and the Factory that picks among them.
 * Factory.create maps a driver status to a BaseOrderActions subclass. That subclass's buildActions
 * then assembles OrderAction entries from an OrderInfoDto, using the helpers here for client
 * calls, structured addresses and the contract link. The NavigatorResolver given at construction
 * is read only by addressAction.
 */
package com.priravik.driver.feature.order.actions;

import client.ClientPoint;

import com.priravik.driver.feature.order.actions.OrderAction.ActionCode;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.wiring.NavigatorResolver;

import app.core.SessionState;

public abstract class BaseOrderActions {
    public static final Factory factory = new Factory(null);
    private final NavigatorResolver navigators;

    public static final class Factory {
        private Factory() {
        }

        // Picks the set of actions that matches the driver's current status.
        public final BaseOrderActions create(StatusDto statusDto, NavigatorResolver navigatorResolver) {
            // The resolver is checked before the status, so a null resolver throws even when the
            // status is null. A null status gives a null result, not NoActions.
            Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
            if (statusDto == null) {
                return null;
            }
            // The shared-intercity behaviour takes precedence over the status type: such a status
            // gets SharedIntercityActions whatever its type is.
            if (statusDto.getBehaviour().isSharedIntercity()) {
                return new SharedIntercityActions(statusDto, navigatorResolver);
            }
            StatusDto.TypeDto type = statusDto.getType();
            switch (type) {
                case MISSION_START:
                case COURIER_SET:
                    // These two types depend on the global SessionState.isOffline flag as read at
                    // creation time: offline gives DeliveryActions, otherwise NoActions, whose
                    // list is empty. The chosen object does not change if the flag flips later.
                    if (SessionState.isOffline) {
                        return new DeliveryActions(statusDto, navigatorResolver);
                    }
                    return new NoActions(statusDto, navigatorResolver);
                case DELIVERY:
                    return new DeliveryActions(statusDto, navigatorResolver);
                case COURIER_ORIGIN:
                case COURIER_DEST:
                case MISSION_PAUSE:
                    return new ArrivalActions(statusDto, navigatorResolver);
                case PICKUP_PACKAGE:
                case DELIVERY_ATTEMP:
                case MISSION_PAUSE_1:
                    return new PickupActions(statusDto, navigatorResolver);
                case DRIVER_WAIT_ARE:
                    return new DriverWaitActions(statusDto, navigatorResolver);
                case MIS_DO_WAITING:
                    return new MisDoWaitingActions(statusDto, navigatorResolver);
                case MISSION_DO:
                    return new MissionDoActions(statusDto, navigatorResolver);
                // Any type not listed also yields null, so callers must handle a null result for
                // an unknown type as well as for a null status.
                default:
                    return null;
            }
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract List buildActions(OrderInfoDto orderInfoDto);

    public BaseOrderActions(NavigatorResolver navigatorResolver) {
        Intrinsics.checkNotNullParameter(navigatorResolver, "navigatorsInteractor");
        this.navigators = navigatorResolver;
    }

    protected final List clientActions(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        // With no client entries the order can still offer one generic call. The (null, 1, null)
        // constructor leaves that CallToClient's client null.
        if (orderInfoDto.getClients().isEmpty()) {
            if (orderInfoDto.isCallToClientAvailable()) {
                return CollectionsKt.listOf(new OrderAction(new ActionCode.CallToClient(null, 1, null), null, 2, null));
            }
            return CollectionsKt.emptyList();
        }
        Iterable<ClientPoint> clients = orderInfoDto.getClients();
        ArrayList arrayList = new ArrayList();
        // Each valid client yields exactly one action, and the first matching role wins: sender,
        // then receiver, then creator, else a plain CallToClient carrying the client. For example,
        // a client that is both sender and receiver becomes CallToSender. Invalid clients are
        // dropped, so a non-empty client list can still give an empty result, and the generic call
        // is then not offered.
        for (ClientPoint clientPoint : clients) {
            OrderAction orderAction = null;
            if (clientPoint.isValid()) {
                orderAction = new OrderAction(clientPoint.isSender() ? new ActionCode.CallToSender(clientPoint) : clientPoint.isReceiver() ? new ActionCode.CallToReceiver(clientPoint) : clientPoint.isCreator() ? new ActionCode.CallToCreator(clientPoint) : new ActionCode.CallToClient(clientPoint), null, 2, null);
            }
            if (orderAction != null) {
                arrayList.add(orderAction);
            }
        }
        return arrayList;
    }

    // Offered only when the order has structured addresses and at least one navigator is available.
    protected final OrderAction addressAction(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        // Navigators are fetched before any address check, so the resolver is queried on every
        // call, even for orders without structured info.
        Collection availableNavigators = this.navigators.getNavigators();
        StructInfoDto structInfo = orderInfoDto.getStructInfo();
        if (structInfo != null) {
            Collection addresses = structInfo.getAddresses();
            if (addresses != null) {
                // An empty address collection counts as missing; the action needs both a non-empty
                // address collection and a non-empty navigator collection.
                if (addresses.isEmpty()) {
                    addresses = null;
                }
                if (addresses != null && (!availableNavigators.isEmpty())) {
                    return new OrderAction(ActionCode.StructAddresses.INSTANCE, null, 2, null);
                }
            }
        }
        return null;
    }

    protected final OrderAction contractAction(OrderInfoDto orderInfoDto) {
        Intrinsics.checkNotNullParameter(orderInfoDto, "order");
        String contractUrl = orderInfoDto.getContractUrl();
        if (contractUrl != null) {
            // A blank URL, such as one made only of spaces, is treated like null, so OpenContract
            // only ever receives a non-blank string from here.
            if (StringsKt.isBlank(contractUrl)) {
                contractUrl = null;
            }
            if (contractUrl != null) {
                return new OrderAction(new ActionCode.OpenContract(contractUrl), null, 2, null);
            }
        }
        return null;
    }
}
