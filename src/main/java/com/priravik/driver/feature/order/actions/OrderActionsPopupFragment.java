/*
 * Shows the order's actions as a column of buttons that is rebuilt on every state update from
 * OrderActionsViewModel. clickOf maps each action code to a click handler and titleOf maps it to a
 * label. Codes with no handler get no button, and a cancel button always closes the column. Each
 * button runs its handler and then dismisses the sheet, and any action event from the view model
 * dismisses it too. setViewModelProvider must run before onViewCreated, because the factory reads
 * the provider there.
 */
package com.priravik.driver.feature.order.actions;

import javax.inject.Provider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.feature.commandinvoker.command.order.actions.InPlaceCommand;
import com.priravik.remote.dto.update_ex.OrderInfoDto;

import java.util.List;

import app.commands.CallDriverClick;
import app.commands.CompleteOrderClick;
import app.commands.InPlaceClick;
import app.commands.OpenChatClick;
import app.commands.OpenOrderClick;
import app.commands.StartWaitingClick;
import app.commands.ValidateOrderClick;
import app.order.CancelOrderClickListener;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.ui.base.BaseBottomSheetFragment;

/**
 * The current order's actions (OrderActionsViewModel: the actions that the driver's status gives for
 * it), opened from the order's panels: one button each, doing what the panels' clicks do (the
 * waiting, the chat, the call, the receipt...), and the order's cancel last
 * (CancelOrderClickListener). It closes once an action is tapped, or when the order has none.
 */
public final class OrderActionsPopupFragment extends BaseBottomSheetFragment {
    /**
     * Supplies the OrderActionsViewModel. ViewModelProvider only calls the factory, and so this
     * provider, when no instance is stored for this fragment yet.
     */
    private Provider viewModelProvider;

    public final void setViewModelProvider(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is a plain LinearLayout built in code, and onViewCreated casts the view back to
        // it.
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory ignores modelClass and returns whatever the provider yields. The unchecked
        // cast holds only because the class asked for is OrderActionsViewModel.
        OrderActionsViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModelProvider.get();
            }
        }).get(OrderActionsViewModel.class);
        // The screen component supplies both the database holding the current order and every
        // dependency the click handlers need.
        OrderScreenComponent deps = OrderScreenComponent.Companion.getComponent(requireContext());
        LinearLayout list = (LinearLayout) view;
        viewModel.getState().observe(getViewLifecycleOwner(), actions -> {
            // Clearing first keeps repeated emissions from stacking duplicate buttons.
            list.removeAllViews();
            // The order is read at each emission and may be null. In that case clickOf returns
            // null for CallToClient and MoneyTransfer, so those codes get no button.
            OrderInfoDto order = deps.getDatabase().getOrderInfoFlow().getValue();
            for (OrderAction action : (List<OrderAction>) actions) {
                View.OnClickListener click = clickOf(deps, order, action.getCode());
                // Codes that clickOf does not map, such as Details or OperatorChat from the action
                // builders, are skipped here.
                if (click != null) {
                    add(list, titleOf(action.getCode()), click);
                }
            }
            // Cancel is added even when the action list is empty, so the sheet never shows zero
            // buttons.
            add(list, AppResourceIds.actionCancel, new CancelOrderClickListener(deps));
        });
        viewModel.getActionEventsFlow().observe(getViewLifecycleOwner(), unit -> dismiss());
    }

    private void add(LinearLayout list, int title, View.OnClickListener click) {
        Button button = new Button(requireContext());
        button.setText(title);
        // The handler runs before dismiss, so it still sees the fragment attached when it is
        // invoked.
        button.setOnClickListener(v -> {
            click.onClick(v);
            dismiss();
        });
        list.addView(button);
    }

    /**
     * The first matching branch wins. Arrive and Resume both use InPlaceClick and differ only in
     * the target state: IN_START_POINT or ON_WAY.
     */
    private static View.OnClickListener clickOf(OrderScreenComponent deps, OrderInfoDto order, OrderAction.ActionCode code) {
        if (code instanceof OrderAction.ActionCode.Arrive) {
            return new InPlaceClick(deps, order, InPlaceCommand.State.IN_START_POINT);
        } else if (code instanceof OrderAction.ActionCode.Resume) {
            return new InPlaceClick(deps, order, InPlaceCommand.State.ON_WAY);
        } else if (code instanceof OrderAction.ActionCode.Complete) {
            return new CompleteOrderClick(deps);
        } else if (code instanceof OrderAction.ActionCode.StartWait) {
            return new StartWaitingClick(deps);
        } else if (code instanceof OrderAction.ActionCode.ClientChat) {
            return new OpenChatClick(deps);
        } else if (code instanceof OrderAction.ActionCode.CallMe) {
            return new CallDriverClick(deps);
        } else if (code instanceof OrderAction.ActionCode.Fiscalize) {
            return new ValidateOrderClick(deps);
        } else if (code instanceof OrderAction.ActionCode.CallToClient && order != null) {
            // OpenOrderClick takes the order id as a string, together with the client carried by
            // the CallToClient code.
            return new OpenOrderClick(deps, String.valueOf(order.getOrderId()), ((OrderAction.ActionCode.CallToClient) code).getClient());
        } else if (code instanceof OrderAction.ActionCode.MoneyTransfer && order != null) {
            // The lambda captures this emission's order and passes its id, with the tapped view's
            // context, to the device's money-transfer screen.
            return v -> deps.getDeviceInfo().openMoneyTransfer(v.getContext(), order.getOrderId());
        }
        return null;
    }

    /**
     * titleOf is only reached for codes that clickOf accepted. Every one of those except
     * CallToClient is matched explicitly, so in practice the fallback label serves CallToClient
     * alone.
     */
    private static int titleOf(OrderAction.ActionCode code) {
        if (code instanceof OrderAction.ActionCode.Arrive) return AppResourceIds.actionArrive;
        if (code instanceof OrderAction.ActionCode.Resume) return AppResourceIds.actionResume;
        if (code instanceof OrderAction.ActionCode.Complete) return AppResourceIds.actionComplete;
        if (code instanceof OrderAction.ActionCode.StartWait) return AppResourceIds.actionStartWait;
        if (code instanceof OrderAction.ActionCode.ClientChat) return AppResourceIds.actionClientChat;
        if (code instanceof OrderAction.ActionCode.CallMe) return AppResourceIds.actionCallMe;
        if (code instanceof OrderAction.ActionCode.Fiscalize) return AppResourceIds.actionFiscalize;
        if (code instanceof OrderAction.ActionCode.MoneyTransfer) return AppResourceIds.actionMoneyTransfer;
        return AppResourceIds.actionCallToClient;
    }

    public static final void show(FragmentManager manager) {
        Companion.show(manager);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager) {
            // Each call shows a new sheet under the tag "order_actions_popup" in the given
            // manager.
            new OrderActionsPopupFragment().show(manager, "order_actions_popup");
        }
    }
}
