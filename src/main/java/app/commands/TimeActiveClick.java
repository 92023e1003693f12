/*
 * Opens arrival-time editing. Once the order deadline is reached it turns showZones on, and that
 * flag is never turned off here. When neither hints nor zones are on, a tap shows a toast instead.
 * Example: deadline 100, server time 99 and showHints false give the toast.
 */
package app.commands;

import android.content.Context;
import android.view.View;

import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

public class TimeActiveClick extends BaseDialogClick {

    private final OrderScreenComponent deps;

    public TimeActiveClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    /**
     * Compares seconds: a deadline of 100 is reached once server time is 100 or later.
     */
    private boolean isTimeReached() {
        return SessionState.orderDeadline <= SessionState.getServerTimeSeconds();
    }

    @Override
    public void onClick(View v) {
        deps.getRouterFacade().trackEvent("bTimeActive");

        if (!SessionState.showZones && isTimeReached()) {
            SessionState.showZones = true;
        }

        Context context = v.getContext();
        // Editing opens when either hint or zone display is on.
        if (!SessionState.showHints && !SessionState.showZones) {
            ToastHelper.show(ErrorHelper.unwrap(context), context.getString(AppResourceIds.timeNotReachedError));
        } else {
            deps.getDeviceInfo().openEditArrivalTime(context);
        }
    }
}
