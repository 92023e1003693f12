/*
 * Shows a status panel in a caller-supplied container and animates it with at most one timer task
 * at a time. attach inflates the layout into the container and marks the panel attached; bind is
 * ignored before that and after dispose. bind sets the status text and, by icon mode, shows a
 * plain icon, runs a countdown that fills the colored view until expiry, or runs a stopwatch in
 * the status text. Every mode change goes through cancelTimer first, so the shared timerTask field
 * holds only the latest task, and dispose cancels it and empties the container.
 */
package app.panel;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.SessionState;
import app.i18n.LocaleUtils;
import app.style.ViewStyler;
import app.timer.TimerScheduler;
import app.views.MainThread;
import app.views.Views;

import com.priravik.driver.R;
import com.priravik.driver.widgets.ColoredTextView;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ProgressPanel {

    private ViewGroup parentView;
    private Context context;
    private View iconView;
    private TextView statusText;
    private ColoredTextView coloredIcon;
    private TimerTask timerTask;
    private boolean attached;


    /**
     * Cancelling does not clear the field; a later start overwrites it.
     */
    private void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Removes every child of the container, not only the panel's own view, and hides the
     * container.
     */
    private void detach() {
        if (isAttached()) {
            parentView.removeAllViews();
            parentView.setVisibility(View.GONE);
            attached = false;
        }
    }

    /**
     * Ticks once a second, starting at once, and writes the elapsed time into the status text.
     * Without a start time nothing is scheduled and any running task is stopped.
     */
    private void startStopwatch(TextView textView, StatusDto.ProgressStatusPanelDto dto) {
        cancelTimer();
        Long stopwatchStartTime = dto.getStopwatchStartTime();
        if (stopwatchStartTime == null) {
            return;
        }
        timerTask = new StopwatchTask(
                textView,
                dto.getStatusText(),
                stopwatchStartTime
        );
        TimerScheduler.schedule(
                timerTask,
                0,
                TimeUnit.SECONDS.toMillis(1)
        );
    }

    /**
     * Any previous task is cancelled first; the new one reads the start and end times from the dto
     * on every tick.
     */
    private void startCountdown(ColoredTextView progressView, TextView statusView, StatusDto.ProgressStatusPanelDto dto, Context context) {
        cancelTimer();
        timerTask = new ExpiryCountdownTask(
                context,
                progressView,
                statusView,
                dto
        );
        TimerScheduler.schedule(
                timerTask,
                0,
                TimeUnit.SECONDS.toMillis(1)
        );
    }

    /**
     * Must run before bind; it keeps the context for the countdown task and the three views that
     * bind writes to.
     */
    public void attach(ViewGroup parentView, Context context) {
        this.parentView = parentView;
        this.context = context;

        View view = LayoutInflater.from(context).inflate(
                R.layout.panel_progress,
                parentView,
                false
        );
        ViewStyler.INSTANCE.apply(view);

        parentView.addView(view);
        parentView.setVisibility(View.VISIBLE);

        iconView = view.findViewById(R.id.progress_icon);
        statusText = view.findViewById(R.id.progress_status_text);
        coloredIcon = view.findViewById(R.id.progress_timer);
        this.attached = true;
    }

    public void dispose() {
        cancelTimer();
        detach();
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Returns at once when not attached, so calls after dispose do nothing.
     */
    public void bind(StatusDto.ProgressStatusPanelDto dto) {
        if (!isAttached()) {
            return;
        }

        statusText.setText(dto.getStatusText());

        // Status icon: 1 - plain icon, 2 - countdown till expiry, 3 - stopwatch
        switch (dto.getStatusIcon()) {
            default:
                cancelTimer();
                iconView.setVisibility(View.GONE);
                coloredIcon.setVisibility(View.GONE);
                break;

            case 1:
                cancelTimer();
                iconView.setVisibility(View.VISIBLE);
                coloredIcon.setVisibility(View.GONE);
                break;

            case 2:
                // The countdown draws into the colored view and may replace the status text with
                // the expired text once time runs out.
                coloredIcon.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                startCountdown(
                        coloredIcon,
                        statusText,
                        dto,
                        context
                );
                break;

            // The stopwatch writes into the status text itself, so both icons stay hidden, and the
            // text set above is overwritten on the first tick with the prefix and elapsed time.
            case 3:
                coloredIcon.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                startStopwatch(
                        statusText,
                        dto
                );
                break;
        }
    }

    /**
     * Once a second, reads the dto's timer window against server time and either shows the
     * remaining time with a progress fill or, once expired, hides the timer and shows the expired
     * text.
     */
    private static class ExpiryCountdownTask extends TimerTask {

        private final Context context;
        private final ColoredTextView timerView;
        private final TextView statusView;
        private final StatusDto.ProgressStatusPanelDto dto;
        private final Handler handler;

        ExpiryCountdownTask(
                Context context,
                ColoredTextView timerView,
                TextView statusView,
                StatusDto.ProgressStatusPanelDto dto
        ) {
            this.context = context;
            this.timerView = timerView;
            this.statusView = statusView;
            this.dto = dto;
            // Handler on the main looper, so run can post all view work to the main thread.
            this.handler = new Handler(context.getMainLooper());
        }

        /**
         * Computed in long arithmetic before widening, so the result is a whole percent, e.g. now
         * 30, start 0 and end 120 give 25. It is only called after isExpired, which rules out end
         * equal to start.
         */
        private double progressPercent(long now, long start, long end) {
            return (now - start) * 100 / (end - start);
        }

        private String formatTime(long seconds) {
            long totalHours = seconds / 3600;
            long totalMinutes = (seconds % 3600) / 60;
            long totalSeconds = seconds % 60;

            Locale locale = LocaleUtils.normalize(Locale.getDefault());
            if (totalHours > 0) {
                return String.format(locale, "%02d:%02d:%02d", totalHours, totalMinutes, totalSeconds);
            } else {
                return String.format(locale, "%02d:%02d", totalMinutes, totalSeconds);
            }
        }

        /**
         * An empty or inverted window counts as expired, which also keeps progressPercent from
         * dividing by zero.
         */
        private boolean isExpired(long now, long start, long end) {
            return end <= start || now > end;
        }

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    long startTime = dto.getTimerStartTime();
                    long endTime = dto.getTimerEndTime();
                    long now = SessionState.getServerTimeSeconds();
                    long seconds = dto.getTimerEndTime() - now;

                    // The task is not cancelled here, so later ticks keep taking this branch and
                    // reapply the expired text.
                    if (isExpired(now, startTime, endTime)) {
                        timerView.setVisibility(View.GONE);
                        Views.setText(
                                statusView,
                                dto.getTimerExpiredText()
                        );
                    } else {
                        String timeString = formatTime(seconds);
                        String progressText = context.getString(
                                com.priravik.driver.R.string.driver_screen_check_time_left,
                                timeString
                        );

                        Spanned spanned = Html.fromHtml(progressText);
                        double percentage = progressPercent(now, startTime, endTime);

                        timerView.setProgressText(spanned, percentage);
                        // Writes the normal status text back on every tick while time remains.
                        Views.setText(
                                statusView,
                                dto.getStatusText()
                        );
                    }
                }
            });
        }
    }

    /**
     * Builds the elapsed-time text on the timer thread and hands only the setText to
     * MainThread.run.
     */
    private static class StopwatchTask extends TimerTask {

        private final TextView textView;
        private final String prefix;
        private final long startTime;

        StopwatchTask(TextView textView, String prefix, long startTime) {
            this.textView = textView;
            this.prefix = prefix;
            this.startTime = startTime;
        }

        /**
         * A null prefix yields just the time; otherwise, e.g. "Waiting" and "02:05" give "Waiting:
         * 02:05".
         */
        private String withPrefix(String leftContent, String rightContent) {
            if (leftContent != null) {
                return leftContent + ": " + rightContent;
            }
            return rightContent;
        }

        /**
         * Minutes are not folded into hours, so 3700 seconds gives 61:40. Before the start, e.g. a
         * delta of -5, minutes is 0 and the negative seconds are clamped, giving 00:00.
         */
        private String formatElapsed(long deltaSeconds) {
            int minutes = (int) (deltaSeconds / TimeUnit.MINUTES.toSeconds(1));
            int seconds = (int) (deltaSeconds % TimeUnit.MINUTES.toSeconds(1));
            if (seconds < 0) {
                seconds = 0;
            }
            return String.format(
                    LocaleUtils.normalize(Locale.getDefault()),
                    "%02d:%02d",
                    minutes,
                    seconds
            );
        }

        @Override
        public void run() {
            long deltaInSeconds = SessionState.getServerTimeSeconds() - startTime;
            String timeText = formatElapsed(deltaInSeconds);
            String textToSet = withPrefix(prefix, timeText);

            MainThread.run(new Runnable() {
                @Override
                public void run() {
                    textView.setText(textToSet);
                }
            });
        }
    }
}
