/*
 * Panic panel that runs a ten-second countdown and sends a panic request once less than a second
 * remains, unless the user cancels; confirming sends it at once. Alarm state, deadline and the
 * active countdown task are static. So a panel created while a panic is pending shows itself and
 * resumes the same deadline or status screen. A CountdownTask posts each tick to the main thread
 * and updates its owning view, and near the deadline it fires the request. The outcome either ends
 * the alarm with a sound and disposal or switches to the retry screen.
 */
package app.panel;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;

import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import app.base.BaseActivity;
import kotlin.Lazy;
import locales.LocaleHelper;
import resources.Ids;
import resources.Layouts;
import app.timer.TimerScheduler;
import strings.Strings;
import threads.MainThreadPoster;

public class PanicAlarmView extends OrderActionView {

    /**
     * Static and shared by all instances, so only one countdown task runs; startCountdown stops
     * any previous task before registering its own.
     */
    private static AtomicReference<CountdownTask> activeTimerTask = new AtomicReference<>();
    /**
     * -1 means no deadline. Otherwise it holds an elapsedRealtime value, which wall-clock changes
     * do not affect.
     */
    private static long deadlineMillis = -1;
    /**
     * Drives what attachView shows and whether the constructor shows the panel by itself.
     */
    private static volatile AlarmState alarmState = AlarmState.EMPTY;

    private ProgressBar progressBar;
    private TextView timerText;
    private TextView statusText;
    private Button confirmButton;
    private Button cancelButton;
    private View.OnClickListener clickListener;

    public PanicAlarmView(ViewGroup parentView) {
        super(parentView);
        // Reopens the panel when a previous instance left a countdown, a send or a retry pending.
        if (isPanicActive()) {
            show();
        }
    }

    @Override
    protected void attachView() {
        super.attachView();
        setContentView(View.inflate(getContext(), Layouts.panicPanel, null));
        bindViews();
        bindButtons();

        // The retry and sending states show no countdown. EMPTY restarts the full 10 s, while
        // TIMER_RUNNING keeps the existing deadline so the remaining time carries over.
        if (alarmState == AlarmState.RETRY_REQUEST) {
            showRetryState();
        } else if (alarmState == AlarmState.REQUEST_SENDING) {
            showSendingState();
        } else {
            if (alarmState == AlarmState.EMPTY) {
                deadlineMillis = -1;
            }
            startCountdown();
        }
    }

    /**
     * super.dispose() removes the views first. The static state is then cleared so the next panel
     * starts from EMPTY with a fresh deadline.
     */
    @Override
    public void dispose() {
        super.dispose();
        stopCountdown();
        deadlineMillis = -1;
        alarmState = AlarmState.EMPTY;
    }

    /**
     * Example: from EMPTY at elapsedRealtime 50000 the deadline becomes 60000, and a re-attached
     * panel in TIMER_RUNNING reuses that 60000.
     */
    private void startCountdown() {
        if (deadlineMillis == -1) {
            deadlineMillis = SystemClock.elapsedRealtime() + 10000;
        }
        CountdownTask task = activeTimerTask.get();
        if (task != null) {
            stopCountdown();
        }
        task = new CountdownTask(componentLazy);
        activeTimerTask.set(task);
        task.setDeadlineMillis(deadlineMillis);
        task.setOwner(this);
        TimerScheduler.schedule(task, 0, 100);
    }

    private void stopCountdown() {
        CountdownTask task = activeTimerTask.get();
        if (task != null) {
            // Clearing the owner first makes any tick already posted to the main thread return
            // without touching this view.
            task.setOwner(null);
            task.cancel();
            activeTimerTask.set(null);
        }
        TimerScheduler.cancel();
    }

    private void bindViews() {
        progressBar = getContentView().findViewById(Ids.countdownProgress);
        progressBar.setVisibility(View.VISIBLE);
        // Matches the 10 000 ms countdown, so progress is set directly in remaining milliseconds.
        progressBar.setMax(10_000);
        timerText = getContentView().findViewById(Ids.countdownText);
        timerText.setVisibility(View.VISIBLE);
        statusText = getContentView().findViewById(Ids.statusText);
        statusText.setVisibility(View.VISIBLE);
    }

    private void bindButtons() {
        cancelButton = getContentView().findViewById(Ids.secondaryButton);
        cancelButton.setText(Strings.panicCancel);
        // Cancel reports the refusal, disposes the panel, which clears the static state, and then
        // notifies the external listener with a null view.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                componentLazy.getValue().getPanicAlarmApi().sendAlarmNo();
                dispose();
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
            }
        });

        confirmButton = getContentView().findViewById(Ids.mainButton);
        confirmButton.setText(Strings.panicConfirm);
        // Confirm stops the countdown before sending, so the timer cannot fire a second request;
        // in the retry state the same button sends again.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                componentLazy.getValue().getPanicAlarmApi().sendAlarmOk();
                stopCountdown();
                sendPanicRequest();
            }
        });
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static boolean isPanicActive() {
        return alarmState == AlarmState.RETRY_REQUEST || alarmState == AlarmState.TIMER_RUNNING
                || alarmState == AlarmState.REQUEST_SENDING;
    }

    public static boolean isTimerRunning() {
        return alarmState == AlarmState.TIMER_RUNNING;
    }

    private void showRetryState() {
        alarmState = AlarmState.RETRY_REQUEST;
        if (timerText != null) {
            timerText.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (statusText != null) {
            statusText.setText(Strings.panicFailed);
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(true);
            confirmButton.setText(Strings.panicRetry);
        }
    }

    /**
     * startTime is the tick time plus one second. Example: deadline 60000, tick at 51500:
     * timerMillis = 60000 - 52500 = 7500, integer division gives seconds = 7, and the text shows
     * 8. Progress = 10000 * 7500 / 10000 = 7500.
     */
    private void updateCountdown(long startTime, long deadline) {
        if (timerText == null || progressBar == null) {
            return;
        }
        long timerMillis = deadline - startTime;
        Locale currentLocale = LocaleHelper.normalize(Locale.getDefault());

        int seconds = (int) Math.ceil(timerMillis / 1000);
        String timeLeft = String.format(currentLocale, getContext().getString(Strings.panicCountdown), seconds + 1);
        timerText.setText(timeLeft);
        progressBar.setProgress((int) (progressBar.getMax() * (timerMillis) / 10_000));
    }

    /**
     * Switches to the sending screen first, which disables confirm, and then enqueues a one-off
     * controller on the hosting activity. getContext() must be a BaseActivity or the cast fails.
     */
    private void sendPanicRequest() {
        showSendingState();

        OrderScreenComponent component = componentLazy.getValue();
        AutoRefreshOrderController panicController = new AutoRefreshOrderController(component.getHttpClient(), component.getToastController()) {
            @Override
            public void afterRequest(String action, EventArgs eventArgs) {
                super.afterRequest(action, eventArgs);
                deadlineMillis = -1;
                if (eventArgs.Success) {
                    alarmState = AlarmState.EMPTY;
                    componentLazy.getValue().getDispatchers().playOnce(app.sound.NotificationType.Alarm);
                    logEvent("panic");
                    PanicAlarmView.this.dispose();
                } else {
                    showRetryState();
                }
            }
        };
        ((BaseActivity) getContext()).enqueueCommand(panicController);
    }

    private void showSendingState() {
        alarmState = AlarmState.REQUEST_SENDING;
        if (timerText != null) {
            timerText.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(false);
        }
        if (statusText != null) {
            statusText.setText(Strings.panicSending);
        }
    }

    /**
     * EMPTY: nothing pending. TIMER_RUNNING: the countdown is ticking. RETRY_REQUEST: the last
     * send failed. REQUEST_SENDING: the request is in flight.
     */
    enum AlarmState {
        EMPTY,
        TIMER_RUNNING,
        RETRY_REQUEST,
        REQUEST_SENDING
    }

    /**
     * Holds its view as owner, so clearing the owner cuts a stopped or expired task off from the
     * view. Its deadline is set once per task, because the static one may be reset.
     */
    static class CountdownTask extends TimerTask {

        private PanicAlarmView owner;
        private long deadlineMillis;
        private final Lazy<OrderScreenComponent> componentLazy;

        CountdownTask(Lazy<OrderScreenComponent> componentLazy) {
            this.componentLazy = componentLazy;
        }

        public void setOwner(PanicAlarmView owner) {
            this.owner = owner;
        }

        public void setDeadlineMillis(long deadlineMillis) {
            this.deadlineMillis = deadlineMillis;
        }

        /**
         * Posts the work through MainThreadPoster. The posted runnable checks owner again, because
         * the task may have been stopped in the meantime.
         */
        @Override
        public void run() {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    long millisToDeadline = CountdownTask.this.deadlineMillis;
                    long startTimeMillis = SystemClock.elapsedRealtime();
                    long endMillis = startTimeMillis + 1000;

                    if (owner == null) {
                        return;
                    }

                    // Fires once less than a second remains, since endMillis is now plus 1000.
                    // Example: deadline 60000, tick at 59100: 60100 >= 60000, so the silent alarm
                    // and the request go out.
                    if (endMillis >= millisToDeadline) {
                        // The owner is cleared before sending, so ticks already posted return
                        // early.
                        PanicAlarmView currentOwner = owner;
                        owner = null;
                        componentLazy.getValue().getPanicAlarmApi().sendSilentAlarm();
                        cancel();
                        TimerScheduler.cancel();
                        currentOwner.sendPanicRequest();
                    } else {
                        // Set on every tick, which is how a running countdown becomes visible to
                        // isPanicActive and attachView.
                        alarmState = AlarmState.TIMER_RUNNING;
                        owner.updateCountdown(endMillis, millisToDeadline);
                    }
                }
            });
        }
    }
}
