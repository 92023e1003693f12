/*
 * Builds the bottom order-actions panel and keeps it in step with the current order, the
 * arrival-timer state and the manual-arrival flag. On attach it inflates the layout, wraps window
 * insets, sets it as content, and then registers lifecycle-bound observers on the view model's
 * LiveData. Each order emission rebinds both bottom buttons, so their listeners always hold the
 * latest order. The current status is read from the view model on each bind and decides texts and
 * which in-place command the main action sends. Detaching stops the driver-late notification.
 */
package app.order.action;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.priravik.driver.feature.commandinvoker.command.order.actions.InPlaceCommand;
import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import app.commands.InPlaceClick;
import app.databinding.MainPreferencesEvent;
import app.format.FormatStrings;
import app.insets.WindowInsetsDelegate;
import app.main.StatusTipManager;
import app.order.origin.OrderActionOrigin;
import app.panel.OrderActionView;
import app.panel.OrderScreenComponent;
import app.panel.TimeFormatter;
import resources.Strings;
import app.sound.NotificationType;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class OrderActionsView extends OrderActionView {
    private final Lazy<OrderActionsViewModel> viewModel;

    public OrderActionsView(ViewGroup viewGroup) {
        super(viewGroup);
        // The view model is taken from the screen component's driver settings only on first
        // access, so the component is not resolved when the view is constructed.
        viewModel = LazyKt.lazy(() -> componentLazy.getValue().getDriverSettings());
    }

    /**
     * Hands the unresolved component Lazy to ManualArrivalBinder, which lives in the same package
     * and needs it to build its click handler.
     */
    public static final Lazy<OrderScreenComponent> depsOf(OrderActionsView view) {
        return view.componentLazy;
    }

    private OrderActionsViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void attachView() {
        super.attachView();

        // The layout is inflated without attaching to the parent; setContentView below installs
        // it.
        MainPreferencesEvent binding = MainPreferencesEvent.inflate(getInflater(), getParentView(), false);
        LinearLayout root = binding.getRoot();
        WindowInsetsDelegate.INSTANCE.wrap(root);
        setContentView(binding.getRoot());
        bindState(binding);
        // The status tip is anchored to the main action button and uses the status as it stands at
        // attach time.
        StatusTipManager.INSTANCE.showStatus(binding.actBottom.mainAction, getViewModel().getDefaultStatus());
        bindMainButton(binding);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stopping DriverLate here keeps that notification from running after the panel is gone.
        componentLazy.getValue().getDispatchers().stop(NotificationType.DriverLate);
    }

    private void bindMainButton(MainPreferencesEvent binding) {
        StatusDto status = getViewModel().getDefaultStatus();
        StatusDto.ButtonsDto.ButtonDto mainButton;
        String title;
        // Each of a missing status, a missing main button or a missing title falls back to the
        // default main-action text; the assignments inside the condition carry the title through
        // when all are present.
        if (status == null || (mainButton = status.getMainButton()) == null || (title = mainButton.getTitle()) == null) {
            title = getString2(Strings.default_main_action);
        }
        binding.actBottom.mainAction.setText(title);
        // Null orders are delivered too, so both buttons get disabled and rebound whenever the
        // order disappears.
        getViewModel().getOrder().observe(getLifecycle(), new FunctionObserver<OrderInfoDto>(order -> {
            bindMainAction(binding, order);
            bindInPlaceAction(binding, order);
            return Unit.INSTANCE;
        }));
    }

    private void bindState(MainPreferencesEvent binding) {
        getViewModel().getManualArrivalAllowed().observe(getLifecycle(),
                new FunctionObserver<Boolean>(new ManualArrivalBinder(binding, this)));
        // Hidden and any unrecognised state hide the interval; Timer, Fixed and HideOrderState
        // each show it with their own text.
        getViewModel().getArrivalTimer().observe(getLifecycle(), new FunctionObserver<ItemDetails>(state -> {
            if (state instanceof ItemDetails.Hidden) {
                hideTimeInterval(binding);
            } else if (state instanceof ItemDetails.Timer) {
                showTimer(binding, (ItemDetails.Timer) state);
            } else if (state instanceof ItemDetails.Fixed) {
                showFixedInterval(binding, (ItemDetails.Fixed) state);
            } else if (state instanceof ItemDetails.HideOrderState) {
                // HideOrderState still shows the interval, using its text or a default when that
                // text is blank.
                showDefaultInterval(binding, ((ItemDetails.HideOrderState) state).getText());
            } else {
                hideTimeInterval(binding);
            }
            return Unit.INSTANCE;
        }));
    }

    private void hideTimeInterval(MainPreferencesEvent binding) {
        binding.orderMeta.timeInterval.setVisibility(View.GONE);
    }

    private void showFixedInterval(MainPreferencesEvent binding, ItemDetails.Fixed interval) {
        // The fixed value fills the colour slot that the timer fills with its remaining percent.
        binding.orderMeta.timeInterval.setColoredText(getString2(Strings.fixed_arrival_interval), interval.getValue());
        binding.orderMeta.timeInterval.setVisibility(View.VISIBLE);
    }

    private void bindInPlaceAction(MainPreferencesEvent binding, OrderInfoDto order) {
        // The button is disabled without an order, but a listener is still set so it is ready when
        // the order arrives.
        binding.actBottom.mainAction.setEnabled(order != null);
        StatusDto status = getViewModel().getDefaultStatus();
        OrderScreenComponent component = componentLazy.getValue();
        View.OnClickListener listener;
        // Checks run in order, so a status that is both delivery-start and courier-start gets the
        // delivery handler; a null status or none of the three flags falls back to IN_START_POINT.
        if (status == null) {
            listener = new InPlaceClick(component, order, InPlaceCommand.State.IN_START_POINT);
        } else if (status.isDeliveryOrderStart()) {
            listener = new ActionClickListener(component, order, "delivery");
        } else if (status.isCourierOrderStart()) {
            listener = new InPlaceClick(component, order, InPlaceCommand.State.PICKUP_PACKAGE);
        } else if (status.isCourierOrderProcess()) {
            listener = new InPlaceClick(component, order, InPlaceCommand.State.IN_DESTINATION);
        } else {
            listener = new InPlaceClick(component, order, InPlaceCommand.State.IN_START_POINT);
        }
        binding.actBottom.mainAction.setOnClickListener(listener);
    }

    @SuppressWarnings("deprecation")
    private void showTimer(MainPreferencesEvent binding, ItemDetails.Timer timer) {
        StatusDto status = getViewModel().getDefaultStatus();
        // Delivery start takes precedence over a delivery status type; with neither, the plain
        // arrival template is used.
        boolean isDelivery = status != null && status.isDeliveryOrderStart();
        StatusDto.TypeDto type = status != null ? status.getType() : null;
        boolean isDeliveryStatus = type != null && type.isDeliveryStatus();

        // The expected time is formatted as a duration and then placed into the chosen HTML
        // template.
        String formattedTime = getString2(FormatStrings.duration, TimeFormatter.formatDuration(timer.getExpectedTime()));

        // The single-argument fromHtml is deprecated, hence the suppression; the template may
        // carry markup such as bold.
        Spanned timerText = Html.fromHtml(getString2(
                isDelivery ? Strings.delivery_start_timer
                        : isDeliveryStatus ? Strings.delivery_status_timer
                        : Strings.arrival_timer,
                formattedTime));
        // The remaining-time percent sets how much of the interval is coloured.
        binding.orderMeta.timeInterval.setColoredText(timerText, timer.getLeftTimePercent());
        binding.orderMeta.timeInterval.setVisibility(View.VISIBLE);
    }

    private void showDefaultInterval(MainPreferencesEvent binding, String text) {
        StatusDto status = getViewModel().getDefaultStatus();
        boolean isDelivery = status != null && status.isDeliveryOrderStart();
        StatusDto.TypeDto type = status != null ? status.getType() : null;
        boolean isDeliveryStatus = type != null && type.isDeliveryStatus();
        String defaultText = text;
        // Null or blank text, for example "  ", is replaced by the delivery default when either
        // delivery flag is set, otherwise by the arrival default.
        if (defaultText == null || StringsKt.isBlank(defaultText)) {
            if (isDelivery || isDeliveryStatus) {
                defaultText = getString2(Strings.delivery_time_default);
            } else {
                defaultText = getString2(Strings.arrival_time_default);
            }
        }
        // A fill of 100.0 shows the default text fully coloured.
        binding.orderMeta.timeInterval.setColoredText(defaultText, 100.0);
        binding.orderMeta.timeInterval.setVisibility(View.VISIBLE);
    }

    private void bindMainAction(MainPreferencesEvent binding, OrderInfoDto order) {
        binding.actBottom.mainButton.setEnabled(order != null);
        // The lambda captures this emission's order; a tap with a null order does nothing because
        // openOrderActions returns early.
        binding.actBottom.mainButton.setOnClickListener(view -> openOrderActions(order));
    }

    @Override
    protected void openOrderActions(OrderInfoDto order) {
        if (order == null) {
            return;
        }
        // The order and its origin are registered with the actions API before the popup is shown
        // through the activity's support fragment manager.
        componentLazy.getValue().getOrderActionsApi().open(order.getOrderId(), OrderActionOrigin.ActBottom.MainButton.INSTANCE);
        FragmentManager manager = getFragmentManager().getSupportFragmentManager();
        OrderActionsPopupFragment.Companion.show(manager);
    }

    /**
     * Click handler used for the delivery-start status; it opens order option editing with a fixed
     * behaviour string instead of sending an in-place command.
     */
    private static final class ActionClickListener implements View.OnClickListener {
        private final OrderScreenComponent deps;
        private final OrderInfoDto order;
        private final String behaviour;

        ActionClickListener(OrderScreenComponent deps, OrderInfoDto order, String behaviour) {
            this.deps = deps;
            this.order = order;
            this.behaviour = behaviour;
        }

        @Override
        public void onClick(View v) {
            // With no order it shows an order-not-found toast, and only when an activity can be
            // found from the clicked view.
            if (order == null) {
                androidx.fragment.app.FragmentActivity activity = ErrorHelper.findActivity(v);
                if (activity != null) {
                    ToastHelper.show(activity, v.getContext().getString(Strings.order_not_found));
                }
                return;
            }
            Context context = v.getContext();
            // Whether a client call is offered is passed through from the order.
            deps.getDeviceInfo().openOptionsEdit(context, order.getOrderId(), behaviour, order.isCallToClientAvailable());
        }
    }
}
