package orders;

import com.priravik.remote.dto.push.PushMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The order offers that the server has sent, by order id, so that an offer can be shown again when
 * its order turns up unaccepted in the driver's status.
 */
public class OfferRepository {

    private final Map<String, PushMessage> offers = new ConcurrentHashMap<>();

    public void save(PushMessage offer) {
        offers.put(offer.getOrderId(), offer);
    }

    /** The offer of the order, or null when none came. */
    public PushMessage findById(String orderId) {
        return offers.get(orderId);
    }
}
