/*
 * Bottom panel for mission orders. attachView inflates the mission layout and picks the main
 * button's command once from SessionState.statusType: while the mission is waiting it uses
 * GoClick, otherwise CompleteOrderClick, each with a matching fallback title when the status gives
 * none. Only the secondary button depends on order info, and each observed value rebinds it to
 * open the order actions popup for that info.
 */
package app.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import app.commands.CompleteOrderClick;
import app.commands.GoClick;
import kotlin.Unit;
import resources.Ids;
import resources.Layouts;
import app.core.SessionState;
import strings.Strings;
import views.ViewInjector;

public class MissionActionView extends OrderActionView {

    public MissionActionView(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Returns null as its Unit result so the observer lambda can return it. A null orderInfo gives
     * a listener that does nothing when clicked, because openOrderActions ignores null.
     */
    @CheckResult
    private Unit bindOrderAction(Button orderActions, OrderInfoDto orderInfo) {
        orderActions.setOnClickListener(v -> {
            onActionClicked(orderInfo, v);
        });
        return null;
    }

    private void onActionClicked(@Nullable OrderInfoDto orderInfo, View v) {
        openOrderActions(orderInfo);
    }

    @Override
    protected void attachView() {
        super.attachView();
        setContentView(LayoutInflater.from(getContext())
                .inflate(Layouts.missionPanel, getParentView(), false));
        ViewInjector.INSTANCE.inject(getContentView());
        Button orderActions = getContentView().findViewById(Ids.secondaryButton);
        Button statusOK = getContentView().findViewById(Ids.mainButton);
        StatusDto status = SessionState.currentStatus;
        String mainButtonTitle = getMainButtonTitle(status);

        // Unlike the in-place panel, the main button is never disabled here, and its command does
        // not change when order info arrives.
        if (SessionState.statusType.isMissionDoWaiting()) {
            if (mainButtonTitle == null) {
                mainButtonTitle = getContext().getString(Strings.goButton);
            }
            statusOK.setOnClickListener(new GoClick(componentLazy.getValue()));
        } else {
            if (mainButtonTitle == null) {
                mainButtonTitle = getContext().getString(Strings.completeButton);
            }
            statusOK.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
        }

        statusOK.setText(mainButtonTitle);
        componentLazy.getValue()
                .getDatabase()
                .observeOrderInfo(getLogger(),
                        orderInfo -> bindOrderAction(orderActions, (OrderInfoDto) orderInfo));
    }
}
