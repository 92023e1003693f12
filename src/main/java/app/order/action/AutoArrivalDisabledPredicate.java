package app.order.action;

import com.priravik.remote.dto.update_ex.OrderInfoDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** True when there is an order whose arrival time is not set automatically. */
final class AutoArrivalDisabledPredicate extends Lambda<Boolean> implements Function1<OrderInfoDto, Boolean> {
    /**
     * Stateless, so one shared instance serves every mapping.
     */
    public static final AutoArrivalDisabledPredicate INSTANCE = new AutoArrivalDisabledPredicate();

    AutoArrivalDisabledPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(OrderInfoDto order) {
        // A null order yields false, so an absent order never allows manual arrival.
        return order != null && !order.isAutoArrivalTimeEnabled();
    }
}
