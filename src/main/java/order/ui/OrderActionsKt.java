/*
 * Two extension-style helpers for the order screen. buildAvailableActions turns the flags of an
 * OrderFullInfo into a list of OrderAction entries, and bindOrderInfo copies an OrderInfoDto into
 * an OrderInfoView. The action list depends only on its argument. bindOrderInfo also reads the
 * static SessionState status fields, so its in-progress result can differ for the same DTO.
 */
package order.ui;

import bm.q_2;

import com.priravik.driver.feature.order.actions.OrderAction;
import com.priravik.driver.feature.order.actions.OrderAction.ActionCode;
import com.priravik.remote.dto.order.ClientInformation;
import com.priravik.remote.dto.order.Flags;
import com.priravik.remote.dto.order.OrderFullInfo;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto;

import java.util.ArrayList;
import java.util.List;

import orderinfo.OrderInfoView;

import app.core.SessionState;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderActionsKt {
    /**
     * Each check appends at most one action, in a fixed sequence that sets the list order, and a
     * Long flag counts only when it is exactly 1, so null, 0 or 2 all mean off. Example: a closed
     * order with reopen allowed, feedbackAvailable 1, fiscalizationAllowed 1, no client
     * information and an empty contract URL yields [Arrive, Report, Fiscalize].
     */
    public static final List buildAvailableActions(OrderFullInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        ArrayList actions = new ArrayList();
        if(info.isClosed() && info.isReopenAllowed()) {
            actions.add(new OrderAction(ActionCode.Arrive.INSTANCE, null, 2, null));
        }
        Flags flags = info.getFlags();
        if(flags != null) {
            Long feedbackAvailable = flags.isFeedbackAvailable();
            // Null is tested before the unboxing cast; without it a missing flag would throw
            // instead of meaning off.
            if(feedbackAvailable != null && ((long)feedbackAvailable) == 1L) {
                actions.add(new OrderAction(ActionCode.Report.INSTANCE, null, 2, null));
            }
        }
        ClientInformation clientInformation = info.getClientInformation();
        if(clientInformation != null) {
            Long callToClientAvailable = clientInformation.isCallToClientAvailable();
            if(callToClientAvailable != null && ((long)callToClientAvailable) == 1L) {
                actions.add(new OrderAction(new ActionCode.CallToClient(null, 1, null), null, 2, null));
            }
        }
        // Each block reads the client information again rather than reusing an earlier local, so
        // blocks share no variables and can be moved independently.
        ClientInformation clientInformation1 = info.getClientInformation();
        if(clientInformation1 != null) {
            Long clientChatSupported = clientInformation1.isClientChatSupported();
            if(clientChatSupported != null && ((long)clientChatSupported) == 1L) {
                actions.add(new OrderAction(ActionCode.ClientChat.INSTANCE, null, 2, null));
            }
        }
        Flags flags1 = info.getFlags();
        if(flags1 != null) {
            Long chatWithOperatorSupported = flags1.isChatWithOperatorSupported();
            if(chatWithOperatorSupported != null && ((long)chatWithOperatorSupported) == 1L) {
                actions.add(new OrderAction(ActionCode.OperatorChat.INSTANCE, null, 2, null));
            }
        }
        ClientInformation clientInformation2 = info.getClientInformation();
        if(clientInformation2 != null) {
            Long moneyTransferSupported = clientInformation2.isMoneyTransferSupported();
            if(moneyTransferSupported != null && ((long)moneyTransferSupported) == 1L) {
                actions.add(new OrderAction(ActionCode.MoneyTransfer.INSTANCE, null, 2, null));
            }
        }
        Flags flags2 = info.getFlags();
        if(flags2 != null) {
            Long reviewSupported = flags2.isReviewSupported();
            // Complete needs both the review flag and a closed order; an open order with
            // reviewSupported 1 gets nothing here.
            if(reviewSupported != null && ((long)reviewSupported) == 1L && info.isClosed()) {
                actions.add(new OrderAction(ActionCode.Complete.INSTANCE, null, 2, null));
            }
        }
        // Every open order gets Resume, so the list is never empty for an open order, while a
        // closed order with no flags, no reopen and an empty contract URL returns an empty list.
        if(!info.isClosed()) {
            actions.add(new OrderAction(ActionCode.Resume.INSTANCE, null, 2, null));
        }
        if(info.isClosed()) {
            Flags flags3 = info.getFlags();
            if(flags3 != null) {
                Long fiscalizationAllowed = flags3.isFiscalizationAllowed();
                if(fiscalizationAllowed != null && ((long)fiscalizationAllowed) == 1L) {
                    actions.add(new OrderAction(ActionCode.Fiscalize.INSTANCE, null, 2, null));
                }
            }
        }
        // Cancel depends only on the contract URL check, whether or not the order is closed.
        if(info.isContractUrlNotEmpty()) {
            actions.add(new OrderAction(ActionCode.Cancel.INSTANCE, null, 2, null));
        }
        return actions;
    }

    /**
     * If structInfo is null the method returns before reset, so the view is not touched at all.
     */
    public static final void bindOrderInfo(OrderInfoView view, OrderInfoDto orderInfo) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        StructInfoDto structInfo = orderInfo.getStructInfo();
        if(structInfo == null) {
            return;
        }
        // reset runs before any setter and refresh after all of them, and setActive(true) is
        // applied on every bind that gets past the null check.
        view.reset();
        view.setOrderId(orderInfo.getOrderId());
        view.setActive(true);
        view.setAddresses(q_2.Q0(structInfo.getAddresses()));
        view.setDriveStartTimestamp(orderInfo.getDriveStartTimestamp());
        view.setAdditionalInfo(q_2.Q0(structInfo.getAdditionalInfo()));
        view.setDateStart(orderInfo.getDateStart());
        // The first argument is true only when the DTO carries an order price, whatever structInfo
        // holds as price info.
        view.setPriceInfo(orderInfo.getOrderPrice() != null, structInfo.getPriceInfo());
        view.setLengthOutInfo(structInfo.getLengthOutInfo());
        view.setPurchases(structInfo.getPurchases());
        view.setSubInfo(structInfo.getSubInfo());
        view.setClientInfo(structInfo.getClientInfo());
        view.setOptions(q_2.Q0(structInfo.getOptions()));
        StatusDto currentStatus = SessionState.currentStatus;
        StatusDto.TypeDto statusType = SessionState.statusType;
        // Couriers count once any status type other than COURIER_SET is set; others only while the mission is running.
        boolean inProgress = false;
        StatusDto.BehaviorDto behaviour;
        // A null status, a null behaviour or a non-courier behaviour all take the else branch.
        // Examples: courier with MISSION_DO gives true; courier with COURIER_SET or a null type
        // gives false; non-courier with MIS_DO_WAITING gives true; non-courier with any other type
        // gives false.
        if(currentStatus != null && (behaviour = currentStatus.getBehaviour()) != null && behaviour.isCourier()) {
            if(statusType != null && statusType != StatusDto.TypeDto.COURIER_SET) {
                inProgress = true;
            }
        }
        else if(statusType == StatusDto.TypeDto.MIS_DO_WAITING || statusType == StatusDto.TypeDto.MISSION_DO) {
            inProgress = true;
        }
        view.setInProgress(inProgress);
        view.setRouteEditAvailable(orderInfo.isRouteEditAvailable());
        view.refresh();
    }
}
