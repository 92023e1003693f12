package Ma;

import app.time.TimeSource;

/** The offer panel's arrival-time slider (app.order.ui.OrderTimerViewHolder): its minutes are the time the driver gives on accepting. */
public interface TimerView extends TimeSource {
    int getSliderProgress();

    @Override
    default long now() {
        return getSliderProgress();
    }
}
