package app.time;

/**
 * The time the driver gives when taking an order on offer, read at the tap: the offer panel
 * (app.order.ui.OrderTimerViewHolder) gives the arrival time set on its slider.
 */
public interface TimeSource {
    long now();
}
