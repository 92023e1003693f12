package app.orderstate;

import static org.junit.Assert.assertEquals;

import analytics.Analytics;
import android.app.Application;
import app.core.SessionState;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.location.PositionLocationSource;
import app.session.DriverStateDispatcher;
import app.settings.StatusPanelFlag;
import app.sync.TimersUseCase;
import app.wiring.CancelOrderInteractor;
import app.zenravan.ObservedDeadlineTimer;
import app.zenravan.UpdateListener;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import config.ConfigurationApk;
import events.AppEvent;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import order.StandIn;
import order.autocancel.ViewStateHolder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;
import position.SetCurrentPosition;
import timers.Timers;

/**
 * An order assigned to the driver and left unaccepted is cancelled in the background when its
 * auto-cancel countdown runs out: the update reply goes to the update listeners that the app graph
 * registers, the observed countdown and the driver-state dispatcher with AutoCancelOrderHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCancelOrderHandlerTest {
    private final StandIn standIn = new StandIn();
    /**
     * SupervisorJob keeps one failing child from cancelling the others in the scope.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
        standIn.stop();
        // SessionState.autoCancelInfo is static, so it is reset here to keep it from leaking into
        // other tests.
        SessionState.autoCancelInfo = null;
    }

    @Test
    public void anUnacceptedAssignedOrderIsCancelledWhenItsCountdownRunsOut() {
        Application app = RuntimeEnvironment.getApplication();
        Timers timers = new Timers();
        OrderInfoHolder orders = new OrderInfoHolder();
        // The handler and the deadline timer each get their own TimersUseCase over the same
        // Timers, so the countdown one starts is the one the other sees run out.
        AutoCancelOrderHandler handler = new AutoCancelOrderHandler(scope, new TimersUseCase(timers),
                new CancelOrderInteractor(standIn.http, new PositionLocationSource(new SetCurrentPosition())),
                orders, new AppEvent(), new EventChannels(), new ViewStateHolder(), new Analytics());
        StatusPanelFlag flag = new StatusPanelFlag(new SystemParameters(), new ConfigurationApk(app));
        List<UpdateListener> listeners = List.of(new ObservedDeadlineTimer(scope, timers, new TimersUseCase(timers), flag),
                new DriverStateDispatcher(app, scope, Set.of(handler)));

        // The reply describes an order assigned to the driver and not yet accepted.
        UpdateExResponseDto reply = standIn.newOrder(true);
        long id = reply.getOrderInfo().getOrderId();
        // The order and its auto-cancel info are put in place before the listeners run, as the app
        // would have them when the update arrives.
        orders.setOrderInfo(reply.getOrderInfo());
        SessionState.autoCancelInfo = reply.getAutoCancelInfo();
        listeners.forEach(listener -> listener.onUpdate(reply));

        // Allows up to 5 seconds for the countdown to run out and the cancel to reach the server,
        // then asserts the state once more.
        StandIn.awaitMain(Duration.ofSeconds(5), () -> standIn.orderState(id).equals("CANCELLED"));
        assertEquals("CANCELLED", standIn.orderState(id));
    }
}
