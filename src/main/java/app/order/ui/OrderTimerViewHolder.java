/*
 * Renders an order panel with a countdown bar, a time slider, and cancel and accept buttons.
 * attachView() inflates the layout, then sets up the slider, then the buttons, and binds the timer
 * views last. detachView() drops the timer view references, and showTimer() buffers values until
 * bindViews() runs again. The slider position lives in a static field, so all instances share it
 * and it survives detach and reattach.
 */
package app.order.ui;

import app.panel.TimeFormatter;

import Ma.TimerView;

import Tf.TimerLimits;

import app.commands.CancelOrderClick;
import app.commands.OrderAcceptClick;
import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;

import app.i18n.LocaleUtils;

import kotlin.Unit;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.views.Views;

import app.style.ViewStyler;

import analytics.Params;

import xj.SliderBinder;
import xj.ViewInflater;

import z7.R;

public class OrderTimerViewHolder extends OrderTimerBaseViewHolder implements TimerView {
    /**
     * -1 means unset; setupSlider replaces it with the limits' initial value, and each slider
     * change overwrites it.
     */
    public static int savedSliderProgress = -1;
    private LinearLayout timerContainer;
    private ProgressBar progressBar = null;
    private TextView timerText = null;
    // Timer values received before the views were bound; applied in bindViews().
    private Long pendingCurrent = null;
    private Long pendingTotal = null;

    public OrderTimerViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    /**
     * Must run after setContentView; it replays any values that showTimer buffered while the views
     * were missing.
     */
    private void bindViews() {
        this.timerContainer = (LinearLayout) getContentView().findViewById(R.id.timer_container);
        this.progressBar = (ProgressBar) this.timerContainer.findViewById(R.id.timer_progress);
        this.timerText = (TextView) this.timerContainer.findViewById(R.id.timer_text);
        Long currentTime = this.pendingCurrent;
        if (currentTime != null && this.pendingTotal != null) {
            showTimer(currentTime.longValue(), this.pendingTotal.longValue());
        }
    }

    /**
     * A value at or below zero shows the zero title unless the session status is delivery.
     * Otherwise the delivery or standard title is filled with the formatted value: with a delivery
     * status and value 15 it uses deliverySliderTitle around sliderValueFormat of 15. Only changes
     * made by the user are tracked.
     */
    private Unit onSliderChanged(TextView textView, Locale locale, SeekBar seekBar, Integer value, Boolean changeFromUser) {
        StatusDto status = SessionState.currentStatus;
        if (value.intValue() <= 0 && (status == null || !status.getBehaviour().isDelivery())) {
            textView.setText(getContext().getString(AppResourceIds.sliderZeroTitle));
        } else {
            textView.setText(getContext().getString((status == null || !status.getBehaviour().isDelivery()) ? AppResourceIds.sliderTitle : AppResourceIds.deliverySliderTitle, getContext().getString(AppResourceIds.sliderValueFormat, String.format(locale, "%d", value))));
        }
        savedSliderProgress = value.intValue();
        if (changeFromUser.booleanValue()) {
            ((OrderScreenComponent) this.componentLazy.getValue()).getRouterFacade().trackEvent("cSliderTime", Params.of("st", value));
        }
        return Unit.INSTANCE;
    }

    private void setupButtons() {
        Button cancelButton = (Button) getContentView().findViewById(R.id.cancel_button);
        Button acceptItem = (Button) getContentView().findViewById(R.id.accept_button);
        cancelButton.setText(AppResourceIds.cancelButtonText);
        cancelButton.setOnClickListener(new CancelOrderClick((OrderScreenComponent) this.componentLazy.getValue(), true));
        // A null title from getMainButtonTitle falls back to the default accept text.
        String mainItemTitle = getMainButtonTitle(SessionState.currentStatus);
        if (mainItemTitle != null) {
            acceptItem.setText(mainItemTitle);
        } else {
            acceptItem.setText(AppResourceIds.acceptButtonText);
        }
        acceptItem.setOnClickListener(new OrderAcceptClick((OrderScreenComponent) this.componentLazy.getValue(), this));
    }

    private void setupSlider() {
        TextView titleMin = (TextView) getContentView().findViewById(R.id.slider_title);
        titleMin.setText(getContext().getString(AppResourceIds.sliderZeroTitle));
        Object[] formatArgs = new Object[1];
        TimerLimits timerLimits = ((OrderScreenComponent) this.componentLazy.getValue()).getUserSession().getLimits();
        SeekBar mainItem = (SeekBar) getContentView().findViewById(R.id.time_slider);
        TextView valuesMin = (TextView) getContentView().findViewById(R.id.slider_min);
        Locale systemLocale = LocaleUtils.normalize(Locale.getDefault());
        valuesMin.setText(String.format(systemLocale, "%d", 0));
        TextView valuesMax = (TextView) getContentView().findViewById(R.id.slider_max);
        formatArgs[0] = timerLimits.getMax();
        // The Object array is passed as the varargs array itself, so %d formats its single
        // element, the limits' maximum.
        valuesMax.setText(String.format(systemLocale, "%d", formatArgs));
        mainItem.getProgressDrawable().setColorFilter(getContext().getColor(tj.R.color.slider_tint), PorterDuff.Mode.SRC_IN);
        mainItem.setMax(timerLimits.getMax());
        SliderBinder.bind(mainItem, (seekBar, value, fromUser) -> onSliderChanged(titleMin, systemLocale, (SeekBar) seekBar, (Integer) value, (Boolean) fromUser));
        // Only a setup that runs while the static value is still -1 seeds it; later holders reuse
        // the last picked position.
        if (savedSliderProgress < 0) {
            savedSliderProgress = timerLimits.getInitial();
        }
        mainItem.setProgress(savedSliderProgress);
        // With feed-time editing disabled, the slider and its bounds are hidden. Otherwise they are
        // shown.
        if (SessionState.editFeedTimeDisabled) {
            mainItem.setVisibility(View.GONE);
            valuesMax.setVisibility(View.GONE);
            valuesMin.setVisibility(View.GONE);
        } else {
            mainItem.setVisibility(View.VISIBLE);
            valuesMax.setVisibility(View.VISIBLE);
            valuesMin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getSliderProgress() {
        return savedSliderProgress;
    }

    @Override
    protected void attachView() {
        super.attachView();
        // Order matters: the slider and buttons are set up on the fresh content view, and
        // bindViews comes last so that buffered timer values land on views that exist.
        setContentView(ViewInflater.inflate(getParentView(), R.layout.order_timer_panel));
        ViewStyler.INSTANCE.apply(getContentView());
        setupSlider();
        setupButtons();
        bindViews();
    }

    @Override
    public void detachView() {
        super.detachView();
        // With these set to null, later showTimer calls buffer their values instead of touching
        // detached views.
        this.timerContainer = null;
        this.progressBar = null;
        this.timerText = null;
    }

    @Override
    public void hideTimer() {
        // Clearing the buffer keeps bindViews from showing a timer that has since stopped.
        this.pendingCurrent = null;
        this.pendingTotal = null;
        Views.setVisible(this.timerContainer, false);
    }

    @Override
    public void showTimer(long current, long total) {
        // Both views are checked because either may be missing before attachView or after
        // detachView.
        if (this.progressBar == null || this.timerText == null) {
            this.pendingCurrent = Long.valueOf(current);
            this.pendingTotal = Long.valueOf(total);
            return;
        }
        this.pendingCurrent = null;
        this.pendingTotal = null;
        // The bar's max and progress take the raw millisecond values cast to int.
        this.progressBar.setMax((int) total);
        this.progressBar.setProgress((int) current);
        // The text shows whole seconds, truncated: 125999 ms becomes 125 seconds before
        // formatDuration.
        Object[] formatArgs = {TimeFormatter.formatDuration((int) TimeUnit.MILLISECONDS.toSeconds(current))};
        this.timerText.setText(getContext().getString(AppResourceIds.timerTextFormat, formatArgs));
        Views.setVisible(this.timerContainer, true);
    }
}
