package app.order.action;

import static org.junit.Assert.assertTrue;

import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;
import app.session.RingerState;
import app.sound.SoundUriCache;
import app.sound.SoundsControllerImpl;
import app.sync.TimersUseCase;
import app.settings.StatusPanelFlag;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import config.ConfigurationApk;
import events.AppEvent;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;
import sound.OrderSoundManager;
import timer.TimerRequest;
import timers.Timers;

/**
 * The order's arrival-time bar (OrderActionsViewModel over ArrivalTimerManager) against the
 * dispatch server's stand-in: when the arrival countdown of an accepted order runs out, the app
 * tells the server and shows the deadline it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivalTimerManagerTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void anExpiredArrivalShowsTheServersNewDeadline() throws Exception {
        long id = standIn.newOrder(true).getOrderInfo().getOrderId();
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        UpdateExResponseDto reply = standIn.poll();
        OrderInfoHolder orders = new OrderInfoHolder();
        orders.setOrderInfo(reply.getOrderInfo());
        CurrentDriverStatusRepository status = new CurrentDriverStatusRepository();
        status.update(reply.getStatus());
        Timers timers = new Timers();
        ArrivalTimerManager manager = new ArrivalTimerManager(CoroutineScopeKt.MainScope(), orders,
                new OrderSoundManager(new SoundsControllerImpl(RuntimeEnvironment.getApplication(), new SoundUriCache())),
                new TimersUseCase(timers), status, standIn.http, new AppEvent(),
                new StatusPanelFlag(new SystemParameters(), new ConfigurationApk(RuntimeEnvironment.getApplication())));
        OrderActionsViewModel viewModel = new OrderActionsViewModel(orders, manager);
        viewModel.getArrivalTimer().observeForever(state -> { });

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                manager.onDriverStateChanged(RuntimeEnvironment.getApplication(), new RingerState(reply.getStatus().getType()), c));
        timers.start(new TimerRequest(TimerRequest.TimerCode.Companion.getArrival(),
                new TimerRequest.Config.TimerSpec(0, 60_000, 0)));
        StandIn.awaitMain(() -> viewModel.getArrivalTimer().getValue() instanceof ItemDetails.HideOrderState);

        String deadline = ((ItemDetails.HideOrderState) viewModel.getArrivalTimer().getValue()).getText();
        assertTrue(deadline, deadline.matches("\\d\\d:\\d\\d"));
    }
}
