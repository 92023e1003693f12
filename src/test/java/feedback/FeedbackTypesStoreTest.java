package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priravik.model.feedbacks.FeedbackEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import mvi.FeedbackTypesModel;
import mvi.FeedbackTypesStore;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback types store as FeedbackTypesStoreFactory builds it, its handler asking the dispatch
 * server's stand-in for the types of the organization or base that the feedback goes to.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTypesStoreTest {
    private final StandIn standIn = new StandIn();
    private final List<Object> news = new ArrayList<>();

    @After
    public void stop() {
        standIn.stop();
    }

    private FeedbackTypesStore store(FeedbackEntry entry, long sourceId) {
        FeedbackTypesStore store = new FeedbackTypesStoreFactory(Set.of(new FeedbackTypesHandler(standIn.http))).createStore(entry, sourceId);
        FlowKt.launchIn(FlowKt.onEach(store.getNews(), (item, c) -> {
            news.add(item);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());
        return store;
    }

    private static FeedbackTypesModel model(FeedbackTypesStore store) {
        return ((FeedbackTypesState) store.getStates().getValue()).getTypes();
    }

    @Test
    public void theTypesOfTheOrganizationLoadAndHelpOpensItsLink() {
        FeedbackTypesStore store = store(FeedbackEntry.Default.INSTANCE, 1);
        StandIn.awaitMain(() -> model(store).getMode() instanceof FeedbackTypesModel.Mode.Idle);

        FeedbackTypes types = (FeedbackTypes) model(store).getData();
        assertEquals(List.of("Payments", "The app"), types.getTypes().stream().map(FeedbackType::getName).toList());
        store.dispatch(FeedbackTypesEvent.UiEvent.HelpClicked.INSTANCE);
        StandIn.awaitMain(() -> !news.isEmpty());
        assertEquals(new FeedbackEffect.OpenHelpLink(types.getHelpLink().getValue()), news.get(0));
    }

    @Test
    public void aRefusedLoadShowsTheErrorAndRetryLoadsAgain() {
        FeedbackTypesStore store = store(FeedbackEntry.FromOrder.INSTANCE, 99);
        StandIn.awaitMain(() -> !news.isEmpty());
        assertTrue(news.get(0) instanceof FeedbackEffect.ShowError);
        assertTrue(model(store).getMode() instanceof FeedbackTypesModel.Mode.Idle);

        store.dispatch(new FeedbackTypesEvent.UiEvent.RetryClicked(FeedbackEntry.FromOrder.INSTANCE, 1));
        StandIn.awaitMain(() -> model(store).getData() != null);
        assertEquals(2, ((FeedbackTypes) model(store).getData()).getTypes().size());
    }
}
