/*
 * Bottom panel for the in-place order step. attachView inflates its layout, titles the main button
 * from the current session status and then rebinds both buttons whenever order info is observed.
 * The secondary button opens the order actions popup for the latest order info. The main button's
 * command is chosen from the status captured at attach time: completing the order, marking it on
 * the way, or going. OrderActionView.show() calls attachView and afterwards adds the inflated
 * content to the parent.
 */
package app.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.priravik.driver.feature.commandinvoker.command.order.actions.InPlaceCommand;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import app.commands.CompleteOrderClick;
import app.commands.GoClick;
import app.commands.InPlaceClick;
import kotlin.Unit;
import resources.Ids;
import resources.Layouts;
import app.core.SessionState;
import app.main.StatusTipManager;
import strings.Strings;
import views.ViewInjector;

public class InPlaceActionView extends OrderActionView {

    public InPlaceActionView(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Returns null as its Unit result so the observer lambda in attachView can hand it back. The
     * branches are tested in order, so a delivery status completes the order even if it is also a
     * courier origin, and a null status falls through to GoClick.
     */
    @CheckResult
    private Unit bindInPlaceButtons(Button orderActions, Button statusOK,
                                    StatusDto statusDto, OrderInfoDto orderInfo) {
        orderActions.setOnClickListener(v -> {
            onInPlaceClicked(orderInfo, v);
        });
        // The main button is enabled only while the latest observed order info is non-null.
        statusOK.setEnabled(orderInfo != null);
        if (statusDto != null && statusDto.getBehaviour().isDelivery()) {
            statusOK.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
        } else if (statusDto != null && statusDto.isCourierDestination()) {
            statusOK.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
        } else if (statusDto != null && statusDto.isCourierOrigin()) {
            statusOK.setOnClickListener(new InPlaceClick(componentLazy.getValue(), orderInfo, InPlaceCommand.State.ON_WAY));
        } else {
            statusOK.setOnClickListener(new GoClick(componentLazy.getValue()));
        }
        return null;
    }

    private void onInPlaceClicked(@Nullable OrderInfoDto orderInfo, View v) {
        openOrderActions(orderInfo);
    }

    @Override
    protected void attachView() {
        super.attachView();
        setContentView(LayoutInflater.from(getContext())
                .inflate(Layouts.inPlacePanel, getParentView(), false));
        ViewInjector.INSTANCE.inject(getContentView());
        Button orderActions = getContentView().findViewById(Ids.secondaryButton);
        Button statusOK = getContentView().findViewById(Ids.mainButton);
        StatusDto status = SessionState.currentStatus;
        String mainButtonTitle = getMainButtonTitle(status);
        if (mainButtonTitle != null) {
            statusOK.setText(mainButtonTitle);
        } else {
            statusOK.setText(Strings.goButton);
        }
        StatusTipManager.INSTANCE.showStatus(statusOK, status);
        componentLazy.getValue()
                .getDatabase()
                .observeOrderInfo(getLogger(),
                        orderInfo -> bindInPlaceButtons(orderActions, statusOK, status, (OrderInfoDto) orderInfo));
    }
}
