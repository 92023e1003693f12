/*
 * Converts an update response DTO into domain models through stateless static functions. toOrder
 * builds a CurrentOrder from the response's status and order-info sections and returns null if
 * either is absent. toStatus builds an OrderStatus from the status section alone and returns null
 * without it. Both use the private toPosition to turn android Locations from the routes and client
 * location into Positions. No state is shared, so the methods can be called in any order.
 */
package app.events;

import addresses.Address;

import android.location.Location;

import bm.q_2;

import com.priravik.models.Position;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;

import common.Link;
import common.TimeSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import client.ClientPoint;
import orderinfo.OrderAddress;

import orders.ClientInfo;
import orders.CurrentOrder;

import orderstatus.OrderStatus;
import orderstatus.StatusType;
import orderstatus.WalletInfo;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateExMapper {
    /**
     * systemParameters is consulted only for the cancel-via-dialog flag, and a null for either
     * argument throws before any mapping starts.
     */
    public static final CurrentOrder toOrder(UpdateExResponseDto updateExResponseDto, SystemParameters systemParameters) {
        CurrentOrder.ProgressPanel.ProgressTimer progressTimer;
        List addressList;
        Long stopwatchStartTime;
        Intrinsics.checkNotNullParameter(updateExResponseDto, "<this>");
        Intrinsics.checkNotNullParameter(systemParameters, "getMemorySystemParameter");
        StatusDto status = updateExResponseDto.getStatus();
        if (status == null) {
            return null;
        }
        OrderInfoDto orderInfo = updateExResponseDto.getOrderInfo();
        if (orderInfo == null) {
            return null;
        }
        long orderId = orderInfo.getOrderId();
        CurrentOrder.OrderKind orderKind;
        // Only COURIER, DELIVERY and SHARED_INTERCITY keep their own kind, and every other
        // behaviour becomes DEFAULT.
        switch (status.getBehaviour()) {
            case COURIER:
                orderKind = CurrentOrder.OrderKind.COURIER;
                break;
            case DELIVERY:
                orderKind = CurrentOrder.OrderKind.DELIVERY;
                break;
            case SHARED_INTERCITY:
                orderKind = CurrentOrder.OrderKind.SHARED_INTERCITY;
                break;
            default:
                orderKind = CurrentOrder.OrderKind.DEFAULT;
                break;
        }
        String tariffTypeCode = orderInfo.getTariffTypeCode();
        Iterable<OrderAddress> addresses = orderInfo.getAddresses();
        // Addresses are converted one by one in their original order, and a null list falls back
        // to q_2.k() rather than failing.
        if (addresses != null) {
            addressList = new ArrayList(q_2.u(addresses, 10));
            Iterator<OrderAddress> it = addresses.iterator();
            while (it.hasNext()) {
                addressList.add(it.next().toAddress());
            }
        } else {
            addressList = q_2.k();
        }
        // routeToClient and routeOfOrder are iterated without a null check, so their getters must
        // return a non-null iterable; each point keeps its order.
        Iterable<Location> routeToClient = orderInfo.getRouteToClient();
        ArrayList routeToClientPositions = new ArrayList(q_2.u(routeToClient, 10));
        Iterator<Location> it2 = routeToClient.iterator();
        while (it2.hasNext()) {
            routeToClientPositions.add(toPosition(it2.next()));
        }
        Iterable<Location> routeOfOrder = orderInfo.getRouteOfOrder();
        ArrayList routeOfOrderPositions = new ArrayList(q_2.u(routeOfOrder, 10));
        Iterator<Location> it3 = routeOfOrder.iterator();
        while (it3.hasNext()) {
            routeOfOrderPositions.add(toPosition(it3.next()));
        }
        // The route to the client is passed first and the order's own route second.
        CurrentOrder.RouteSet routeSet = new CurrentOrder.RouteSet(routeToClientPositions, routeOfOrderPositions);
        Location clientLocation = orderInfo.getClientLocation();
        Position clientPosition = clientLocation != null ? toPosition(clientLocation) : null;
        // A missing progress panel leaves both the status text and the icon null, and a null icon
        // fails all three checks below and ends as NoTimer.
        StatusDto.ProgressStatusPanelDto progressStatusPanel = status.getProgressStatusPanel();
        String statusText = progressStatusPanel != null ? progressStatusPanel.getStatusText() : null;
        StatusDto.ProgressStatusPanelDto progressStatusPanel2 = status.getProgressStatusPanel();
        Integer statusIcon = progressStatusPanel2 != null ? progressStatusPanel2.getStatusIcon() : null;
        CurrentOrder.ProgressPanel.ProgressTimer.NoTimer noTimer = CurrentOrder.ProgressPanel.ProgressTimer.NoTimer.INSTANCE;
        // Status icon: 1 = completed, 2 = countdown, 3 = stopwatch, anything else = no timer
        if (statusIcon == null || statusIcon.intValue() != 1) {
            if (statusIcon == null || statusIcon.intValue() != 2) {
                if (statusIcon == null || statusIcon.intValue() != 3) {
                    progressTimer = noTimer;
                } else {
                    StatusDto.ProgressStatusPanelDto progressStatusPanel3 = status.getProgressStatusPanel();
                    // A stopwatch is built only when the panel still exists and has a start time,
                    // read as seconds, so 90 becomes a 90-second TimeSpan; otherwise NoTimer is
                    // used.
                    if (progressStatusPanel3 == null || (stopwatchStartTime = progressStatusPanel3.getStopwatchStartTime()) == null) {
                        progressTimer = noTimer;
                    } else {
                        TimeSpan timeSpan = new TimeSpan(stopwatchStartTime.longValue(), TimeUnit.SECONDS);
                        progressTimer = new CurrentOrder.ProgressPanel.ProgressTimer.StopwatchTimer(timeSpan);
                    }
                }
            } else {
                StatusDto.ProgressStatusPanelDto progressStatusPanel4 = status.getProgressStatusPanel();
                // With no panel, start and end both default to 0. A null expired text becomes an
                // empty string, so CountdownTimer always receives text. For example, start 100 and
                // end 160 become TimeSpans of 100 and 160 seconds.
                long timerStartTime = progressStatusPanel4 != null ? progressStatusPanel4.getTimerStartTime() : 0L;
                StatusDto.ProgressStatusPanelDto progressStatusPanel5 = status.getProgressStatusPanel();
                long timerEndTime = progressStatusPanel5 != null ? progressStatusPanel5.getTimerEndTime() : 0L;
                StatusDto.ProgressStatusPanelDto progressStatusPanel6 = status.getProgressStatusPanel();
                String timerExpiredText = progressStatusPanel6 != null ? progressStatusPanel6.getTimerExpiredText() : null;
                if (timerExpiredText == null) {
                    timerExpiredText = "";
                }
                TimeSpan timerStart = new TimeSpan(timerStartTime, TimeUnit.SECONDS);
                TimeSpan timerEnd = new TimeSpan(timerEndTime, TimeUnit.SECONDS);
                progressTimer = new CurrentOrder.ProgressPanel.ProgressTimer.CountdownTimer(timerStart, timerEnd, timerExpiredText);
            }
        } else {
            progressTimer = CurrentOrder.ProgressPanel.ProgressTimer.CompletedTimer.INSTANCE;
        }
        StatusDto.ButtonsDto buttons = status.getButtons();
        StatusDto.ButtonsDto.ButtonDto main = buttons != null ? buttons.getMain() : null;
        StatusDto.TipDto tip = status.getTip();
        // The main-button title and the tip title are each null on their own when their part of
        // the status is absent.
        CurrentOrder.ProgressPanel progressPanel = new CurrentOrder.ProgressPanel(statusText, progressTimer, new CurrentOrder.ProgressPanel.PanelButtons(main != null ? main.getTitle() : null, tip != null ? tip.getTitle() : null));
        CurrentOrder.OrderLimits orderLimits = new CurrentOrder.OrderLimits(orderInfo.getMinRadius(), orderInfo.getMinWindow());
        String orderDate;
        // Shared intercity orders take orderDateStart and all others take dateStart, and a missing
        // value becomes an empty string.
        if (status.getBehaviour().isSharedIntercity()) {
            String orderDateStart = orderInfo.getOrderDateStart();
            orderDate = orderDateStart != null ? orderDateStart : "";
        } else {
            String dateStart = orderInfo.getDateStart();
            orderDate = dateStart != null ? dateStart : "";
        }
        // Units differ by field. The driver set date, deadline, drive start and free-wait bounds
        // are in seconds, while arrival time and feed calculation time are in minutes, so an
        // arrival value of 5 means 5 minutes. Both free-wait bounds are null unless
        // hasFreeWaitClientTimeInfo is true.
        CurrentOrder.OrderTimes orderTimes = new CurrentOrder.OrderTimes(orderDate, new TimeSpan(orderInfo.getOrderDriverSetDate(), TimeUnit.SECONDS), new TimeSpan(orderInfo.getArrivalTimeIsLong(), TimeUnit.MINUTES), new TimeSpan(orderInfo.getFeedCalcTime(), TimeUnit.MINUTES), new TimeSpan(orderInfo.getOrderDeadline(), TimeUnit.SECONDS), new TimeSpan(orderInfo.getDriveStartTimestamp(), TimeUnit.SECONDS), orderInfo.getHasFreeWaitClientTimeInfo() ? new TimeSpan(orderInfo.getFreeWaitClientStart(), TimeUnit.SECONDS) : null, orderInfo.getHasFreeWaitClientTimeInfo() ? new TimeSpan(orderInfo.getFreeWaitClientEnd(), TimeUnit.SECONDS) : null);
        SystemParameter cancelViaDialog = systemParameters.get("CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG");
        // The second flag is true when there is no order price, and the ninth flag inverts
        // isEditFeedTimeDisabled. The last flag is true only when the parameter exists and its
        // value equals "1" exactly, so a missing parameter or a value such as "0" or "true" gives
        // false.
        CurrentOrder.OrderFlags orderFlags = new CurrentOrder.OrderFlags(orderInfo.isAccepted(), orderInfo.getOrderPrice() == null, orderInfo.isTypeTimeOrder(), orderInfo.isStartWaitAvailable(), orderInfo.isRouteEditAvailable(), orderInfo.isMoneyTransferToClientAvailable(), orderInfo.isClientChatAvailable(), orderInfo.isOperatorChatAvailable(), !orderInfo.isEditFeedTimeDisabled(), orderInfo.isArrivalTimeEditable(), orderInfo.isCallToClientAvailable(), orderInfo.isCallMeAvailable(), orderInfo.isFiscalizationAllowed(), orderInfo.isAutoArrivalTimeEnabled(), Intrinsics.areEqual(cancelViaDialog != null ? cancelViaDialog.getValue() : null, "1"));
        OrderAddress nextAddress = orderInfo.getNextAddress();
        Address address = nextAddress != null ? nextAddress.toAddress() : null;
        String orderText = orderInfo.getOrderText();
        // A null order text becomes an empty string.
        String text = orderText == null ? "" : orderText;
        int offroadError = orderInfo.getOffroadError();
        String contractUrl = orderInfo.getContractUrl();
        // A Contract link exists only when a contract URL is present.
        Link link = contractUrl != null ? new Link(contractUrl, Link.Kind.Contract.INSTANCE) : null;
        // Clients are iterated without a null check and keep their order, one ClientInfo per
        // ClientPoint.
        Iterable<ClientPoint> clients = orderInfo.getClients();
        ArrayList clientInfos = new ArrayList(q_2.u(clients, 10));
        for (ClientPoint clientPoint : clients) {
            String clientName = clientPoint.getName();
            ClientPoint.ClientRole role = clientPoint.getRole();
            ClientInfo.ClientKind clientKind;
            // A null role, or any role other than CREATOR, RECEIVER or SENDER, maps to CLIENT.
            if (role == null) {
                clientKind = ClientInfo.ClientKind.CLIENT;
            } else {
                switch (role) {
                    case CREATOR:
                        clientKind = ClientInfo.ClientKind.CREATOR;
                        break;
                    case RECEIVER:
                        clientKind = ClientInfo.ClientKind.RECEIVER;
                        break;
                    case SENDER:
                        clientKind = ClientInfo.ClientKind.SENDER;
                        break;
                    default:
                        clientKind = ClientInfo.ClientKind.CLIENT;
                        break;
                }
            }
            clientInfos.add(new ClientInfo(clientName, clientKind, clientPoint.isActive()));
        }
        return new CurrentOrder(orderId, orderKind, tariffTypeCode, addressList, routeSet, clientPosition, progressPanel, orderLimits, orderTimes, orderFlags, address, text, offroadError, link, clientInfos);
    }

    /**
     * Returns null when the response has no status section, and unlike toOrder it does not read
     * the order info at all.
     */
    public static final OrderStatus toStatus(UpdateExResponseDto updateExResponseDto) {
        WalletInfo.VirtualCard virtualCard;
        Intrinsics.checkNotNullParameter(updateExResponseDto, "<this>");
        StatusDto status = updateExResponseDto.getStatus();
        if (status == null) {
            return null;
        }
        StatusType statusType;
        switch (status.getType()) {
            case DRIVER_WAIT_ARE:
                statusType = StatusType.DRIVER_WAIT_ARE;
                break;
            case EMPTY:
                statusType = StatusType.EMPTY;
                break;
            case MIS_DO_WAITING:
                statusType = StatusType.MIS_DO_WAITING;
                break;
            case MISSION_DO:
                statusType = StatusType.MISSION_DO;
                break;
            case MISSION_PAUSE:
                statusType = StatusType.MISSION_PAUSE;
                break;
            case MISSION_PAUSE_1:
                statusType = StatusType.MISSION_PAUSE_1;
                break;
            case MISSION_START:
                statusType = StatusType.MISSION_START;
                break;
            case MISSION_START_A:
                statusType = StatusType.MISSION_START_A;
                break;
            case PAUSED:
                statusType = StatusType.PAUSED;
                break;
            case DELIVERY:
                statusType = StatusType.DELIVERY;
                break;
            case DELIVERY_ATTEMP:
                statusType = StatusType.DELIVERY_ATTEMP;
                break;
            case PICKUP_PACKAGE:
                statusType = StatusType.PICKUP_PACKAGE;
                break;
            case COURIER_SET:
                statusType = StatusType.COURIER_SET;
                break;
            case COURIER_ORIGIN:
                statusType = StatusType.COURIER_ORIGIN;
                break;
            case COURIER_DEST:
                statusType = StatusType.COURIER_DEST;
                break;
            // Any status type not listed above, including ones added later to the DTO enum, maps
            // to IN_HOME.
            default:
                statusType = StatusType.IN_HOME;
                break;
        }
        // The balance string is passed through unchanged and may be null.
        String balance = status.getBalance();
        StatusDto.WalletDto wallet = status.getWallet();
        WalletInfo walletInfo = null;
        // walletInfo stays null without a wallet. A wallet with no virtual card still yields a
        // WalletInfo holding a null card, and a card without a title gets an empty string.
        if (wallet != null) {
            StatusDto.WalletDto.InfoDto virtualCard2 = wallet.getVirtualCard();
            if (virtualCard2 != null) {
                String title = virtualCard2.getTitle();
                if (title == null) {
                    title = "";
                }
                virtualCard = new WalletInfo.VirtualCard(title, virtualCard2.getValue());
            } else {
                virtualCard = null;
            }
            walletInfo = new WalletInfo(virtualCard);
        }
        // Panic is true only when panicState is exactly 1, so 0 or 2 both give false.
        return new OrderStatus(statusType, balance, walletInfo, status.getSelectedAuto(), status.getPanicState() == 1, status.getAppBarString());
    }

    /**
     * Only latitude and longitude are copied from the Location. The remaining Position fields are
     * set to zero or null, so any other data the Location holds is dropped.
     */
    private static final Position toPosition(Location location) {
        return new Position(location.getLatitude(), location.getLongitude(), 0.0f, 0.0f, 0.0f, 0L, 0L, null, null);
    }
}
