/*
 * Builds the order action panel: a main button whose title, tip and click handler follow the
 * current session status, an order button that opens order actions, and a deadline timer for
 * non-delivery statuses. attachView reads SessionState once, starts the timer, and subscribes to
 * order info; each emission re-enables and rewires the buttons. The timer task is kept in
 * deadlineTask so dispose can cancel it and purge TimerScheduler before the base class disposes.
 */
package app.panel;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.commands.CompleteOrderClick;
import app.commands.GoClick;
import app.commands.InPlaceClick;
import app.core.SessionState;
import app.i18n.LocaleUtils;
import app.main.StatusTipManager;
import app.style.ViewStyler;
import app.timer.TimerScheduler;
import app.views.Views;

import com.priravik.driver.R;
import com.priravik.driver.feature.commandinvoker.command.order.actions.InPlaceCommand;
import com.priravik.driver.widgets.ColoredTextView;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.Locale;
import java.util.TimerTask;

public class OrderActionPanel extends OrderActionView {

    public OrderActionPanel(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Uses SessionState.lastSyncTime and startTime as the two ends of the deadline. When both are
     * zero, the timer and its label are hidden and nothing is scheduled, so one non-zero value is
     * enough to start it.
     */
    private void startDeadlineTimer() {
        long syncTime = SessionState.lastSyncTime, startTime = SessionState.startTime;

        ColoredTextView deadlineTextView = getContentView().findViewById(R.id.deadline_timer);
        View deadlineLabelView = getContentView().findViewById(R.id.deadline_label);

        if (startTime == 0 && syncTime == 0) {
            Views.setVisible(deadlineTextView, false);
            Views.setVisible(deadlineLabelView, false);
            return;
        }

        // The task is rebuilt on each call and kept in the field so dispose can cancel it.
        deadlineTask = new DeadlineTimerTask(getContext(), deadlineTextView, syncTime, startTime);

        TimerScheduler.schedule(deadlineTask, 0, 200);
        Views.setVisible(deadlineTextView, true);
        Views.setVisible(deadlineLabelView, true);
    }

    /**
     * Holds the running deadline task; it stays null when the status is null, is a delivery, or
     * both times are zero.
     */
    private DeadlineTimerTask deadlineTask;

    @Override
    public void dispose() {
        if (deadlineTask != null) {
            deadlineTask.cancel();
        }
        TimerScheduler.purge();

        super.dispose();
    }

    @Override
    protected void attachView() {
        super.attachView();

        View panel = LayoutInflater.from(getContext()).inflate(R.layout.panel_order_action, getParentView(), false);

        setContentView(panel);
        ViewStyler.INSTANCE.apply(getContentView());

        Button goButton = getContentView().findViewById(R.id.order_button);

        StatusDto status = SessionState.currentStatus;

        // The status is read once here and captured by the observer below, so later status changes
        // do not rewire the button until the view is attached again.
        if (status != null && !status.getBehaviour().isDelivery()) {
            startDeadlineTimer();
        }

        Button onTheWayButton = getContentView().findViewById(R.id.action_button);

        String title = getMainButtonTitle(status);
        if (title != null) {
            onTheWayButton.setText(title);
        } else {
            onTheWayButton.setText(app.strings.R.string.secondary_button_default_title);
        }
        StatusTipManager
                .INSTANCE
                .showStatus(onTheWayButton, status);

        componentLazy.getValue().getDatabase()
                .observeOrderInfo(
                        getLogger(),
                        order -> {
                            goButton.setOnClickListener(v -> openOrderActions(order));

                            // The main button is enabled only while an order is known; a null
                            // emission disables it.
                            onTheWayButton.setEnabled(order != null);
                            // Branches are checked in order, so a delivery status wins over the
                            // courier flags. Delivery and courier destination both complete the
                            // order, courier pickup marks the order ON_WAY in place, and
                            // everything else, including a null status, falls back to GoClick.
                            if (status != null && status.getBehaviour().isDelivery()) {
                                onTheWayButton.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
                            } else if (status != null && status.isCourierDestination()) {
                                onTheWayButton.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
                            } else if (status != null && status.isCourierOrderPickup()) {
                                onTheWayButton.setOnClickListener(new InPlaceClick(componentLazy.getValue(), order, InPlaceCommand.State.ON_WAY));
                            } else {
                                onTheWayButton.setOnClickListener(new GoClick(componentLazy.getValue()));
                            }
                            return null;
                        }
                );
    }

    /**
     * Timer task that recomputes the time left to the deadline on each tick and paints it, with a
     * progress fill, into the colored text view.
     */
    private static class DeadlineTimerTask extends TimerTask {

        private final AppCompatActivity activity;
        private final long endTime;
        private final long startTime;
        private ColoredTextView timerView;

        /**
         * The context must be an AppCompatActivity, or the cast throws. The sync time becomes the
         * task's start and the session start time becomes its end.
         */
        DeadlineTimerTask(Context context, ColoredTextView deadlineTextView, long syncTime, long startTime) {
            this.activity = (AppCompatActivity) context;
            this.timerView = deadlineTextView;
            this.startTime = syncTime;
            this.endTime = startTime;
        }

        /**
         * Splits seconds into hours, minutes and seconds and drops the hours field when it is
         * zero, e.g. 3725 gives 01:02:05 and 125 gives 02:05.
         */
        private String formatTime(long timerSeconds) {
            int hours = (int) (timerSeconds / 3600);
            int minutes = (int) ((timerSeconds % 3600) / 60);
            int seconds = (int) (timerSeconds % 60);

            Locale locale = LocaleUtils.normalize(Locale.getDefault());
            if (hours > 0) {
                return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format(locale, "%02d:%02d", minutes, seconds);
            }
        }

        @Override
        public void run() {
            // Time is read on the timer thread, and the view is updated through runOnUiThread
            // because Android views may only be touched on the main thread.
            long now = SessionState.getServerTimeSeconds();
            long remaining = endTime - now;

            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Progress is the elapsed share of the window, e.g. start 1000, end
                            // 1600 and now 1300 give 50; an empty window or a passed end shows
                            // 100.
                            double progress = endTime > startTime && now <= endTime ? ((now - startTime) * 100.0) / (endTime - startTime) : 100;
                            Spanned text;
                            // Once past the end, the overtime text shows how long ago it passed,
                            // e.g. remaining -90 shows 01:30.
                            if (remaining <= 0) {
                                text = Html.fromHtml(activity.getString(
                                        app.strings.R.string.driver_screen_order_overtime_string,
                                        activity.getString(R.string.driver_screen_check_time_left, formatTime(remaining * -1))
                                ));
                            } else {
                                text = Html.fromHtml(activity.getString(
                                        app.strings.R.string.driver_screen_order_deadline_string,
                                        activity.getString(R.string.driver_screen_check_time_left, formatTime(remaining))
                                ));
                            }
                            timerView.setProgressText(text, progress);
                        }
                    }
            );
        }
    }
}
