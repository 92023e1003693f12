/*
 * Builds the commission list and calculator view models from their generated factories and
 * providers. Both run over an HTTP client for a dispatch server started fresh for each test. The
 * tests check where calls fail and how the calculator turns quick ticks into one recalculation.
 * The list model reads its cars from a DriverAutoListStore the test owns, so replacing the store's
 * items triggers a new load. The calculator gets its car and tariff from a SavedStateHandle.
 * waitUntil moves the main looper's clock while real time passes until a condition holds.
 */
package com.quararo.commission;

import javax.inject.Provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import analytics.Analytics;

import api.ApiException;

import app.commission.CommissionInteractorProvider;
import app.commission.CommissionMapperProvider;
import app.commission.CommissionRepositoryFactory;
import app.commission.ReduceCommission;
import app.commission.ResultMapperProvider;
import app.commission.presentation.CommissionAnalyticsFactory;
import app.commission.presentation.CommissionInfoFactory;
import app.driver.DeeplinkFeature;
import app.tariff.AutoTariffBlockProvider;
import app.tariff.Commission;
import app.tariff.CommissionInfoMapperProvider;
import app.tariff.CommissionInfoRemoteSourceProvider;
import app.tariff.CommissionsRemoteRepositoryProvider;
import app.tariff.DriverAutoListStore;
import app.tariff.DualRepositoryProvider;

import com.quararo.commission.calculator.CommissionCalculatorViewModel;
import com.quararo.commission.calculator.CommissionCalculatorViewModel.ViewEffect;
import com.quararo.commission.calculator.CommissionCalculatorViewModel.ViewEvent;
import com.quararo.commission.info.CommissionInfoViewModel;

import commission.CalculatorViewModelFactory;
import commission.CommissionAnalyticsProvider;
import commission.ReduceItem;

import dispatch.DispatchServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.HttpClient;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The commission screens' view models, wired from the server's client as their components
 * (app.di2) wire them, against the dispatch server stand-in: where a call fails, and how the
 * calculator turns quick ticks into one recalculation.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionViewModelsTest {
    private DispatchServer server;
    private HttpClient client;
    /**
     * A single analytics instance is shared by both view model builders.
     */
    private final Analytics analytics = new Analytics();

    @Before
    public void start() throws Exception {
        server = DispatchServer.start(0);
        client = new Wg.j_2(server.url(), new OkHttpClient());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** As CommissionListComponent wires it, over a list of cars that the test holds. */
    private CommissionInfoViewModel commissionList(DriverAutoListStore cars) {
        // A raw Provider that returns the test's client; each remote provider below is created
        // from it.
        Provider http = () -> client;
        // The cars repository pairs the remote commission repository with the test's store, so the
        // model's car list is whatever the test last set.
        return CommissionInfoFactory.create(
                DualRepositoryProvider.create(CommissionsRemoteRepositoryProvider.create(http), () -> cars)::get,
                CommissionInfoRemoteSourceProvider.create(AutoTariffBlockProvider.create(http)),
                CommissionInfoMapperProvider.getInstance(),
                CommissionAnalyticsFactory.create(() -> analytics)).get();
    }

    /** As CommissionCalculatorComponent wires it, for the Sedan (car 7) and the tariff asked; its state observed. */
    private CommissionCalculatorViewModel calculator(int tariffId) {
        // One repository factory backs both the interactor and the mapper. The saved state names
        // car 7 Sedan and names the tariff Tariff followed by its id. The state is observed
        // forever so its value keeps updating for the test's reads.
        CommissionRepositoryFactory repository = CommissionRepositoryFactory.create(DeeplinkFeature::new, () -> client);
        CommissionCalculatorViewModel viewModel = CalculatorViewModelFactory.create(CommissionAnalyticsProvider.create(() -> analytics),
                CommissionInteractorProvider.create(repository), CommissionMapperProvider.create(repository),
                ResultMapperProvider.create()).createViewModel(new SavedStateHandle(Map.of(
                "autoId", 7, "tariffId", tariffId, "autoName", "Sedan", "tariffName", "Tariff " + tariffId)));
        viewModel.getState().observeForever(state -> { });
        return viewModel;
    }

    @Test
    public void aFailedLoadShowsTheErrorAndTheNextListOfCarsLoads() {
        DriverAutoListStore cars = new DriverAutoListStore();
        // The server does not know tariff 99, so the first load fails with status 404 and the
        // state shows neither progress nor content.
        cars.setItems(List.of(sedan(new Commission.Tariff(99, "Business", true))));
        CommissionInfoViewModel viewModel = commissionList(cars);

        waitUntil(() -> viewModel.getErrorLiveData().getValue() != null);
        assertEquals(404, ((ApiException) viewModel.getErrorLiveData().getValue()).getStatusCode());
        assertFalse(viewModel.getState().getValue().getVisibleProgress());
        assertFalse(viewModel.getState().getValue().getVisibleContent());

        // Setting the Sedan on Comfort makes the model load again; the third item of the first
        // commission block is the total, 17%.
        cars.setItems(List.of(sedan(new Commission.Tariff(2, "Comfort", true))));
        waitUntil(() -> viewModel.getState().getValue().getVisibleContent());
        Commission commission = (Commission) viewModel.getState().getValue().getCommissionsBlock().getItems().get(0);
        assertEquals(new Commission.Item("17%", "Your commission", true), commission.getItems().get(2));

        // A later list whose load fails: expanding keeps the commissions with the car and tariff they are for.
        Exception first = viewModel.getErrorLiveData().getValue();
        // The failing list is set again; an error object different by identity from the first
        // shows that the later load failed.
        cars.setItems(List.of(sedan(new Commission.Tariff(99, "Business", true))));
        waitUntil(() -> viewModel.getErrorLiveData().getValue() != first);
        // After expanding, the tariff block still shows Comfort, the tariff of the last load that
        // succeeded.
        viewModel.onEvent(CommissionInfoViewModel.CommissionInfoEvent.OnExpandClicked.INSTANCE);
        waitUntil(() -> viewModel.getState().getValue().getCommissionsBlock().getIsExpanded());
        assertEquals("Comfort", viewModel.getState().getValue().getAutoTariffBlock().getTariff().getTitle());
    }

    @Test
    public void aCalculatorForATariffTheServerDoesNotKnowShowsItsError() {
        // The first effect is a ShowError carrying the server's detail text, and progress stays
        // visible because no result arrives.
        CommissionCalculatorViewModel viewModel = calculator(99);
        List<ViewEffect> effects = new ArrayList<>();
        viewModel.getEffects().observeForever(effects::add);

        waitUntil(() -> !effects.isEmpty());
        ApiException error = (ApiException) ((ViewEffect.ShowError) effects.get(0)).getThrowable();
        assertEquals("No tariff 99 for the car 7", error.getDetails());
        assertTrue(viewModel.getState().getValue().getVisibleProgress());
    }

    @Test
    public void quickTicksMakeOneRecalculationWithTheWaysTakenAndDropped() {
        CommissionCalculatorViewModel viewModel = calculator(1);
        // For tariff 1 the ways load first; progress turning off marks that the items are ready to
        // be ticked.
        waitUntil(() -> !viewModel.getState().getValue().getVisibleProgress());

        // Two ticks in a row, then 500 ms of looper time still yield no recalculation. Only when
        // waitUntil lets more time pass does a single total of 18% arrive, with the action
        // enabled.
        viewModel.onEvent(new ViewEvent.ReduceCommissionCheckedChanged(item(viewModel, "hours")));
        viewModel.onEvent(new ViewEvent.ReduceCommissionCheckedChanged(item(viewModel, "rating")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewModel.getState().getValue().getRecalculatedCommission().isEmpty());

        waitUntil(() -> !viewModel.getState().getValue().getRecalculatedCommission().isEmpty());
        ReduceCommission total = viewModel.getState().getValue().getRecalculatedCommission().get(0);
        assertEquals("18%", total.getAmount());
        assertTrue(viewModel.getState().getValue().getActionIsEnabled());
    }

    private static Commission.DriverAuto sedan(Commission.Tariff tariff) {
        // Car 7, the same id as the calculator's, named Sedan with plate A123BC and only the given
        // tariff.
        return new Commission.DriverAuto(7, "Sedan", "A123BC", true, List.of(tariff), null);
    }

    private static ReduceItem item(CommissionCalculatorViewModel viewModel, String id) {
        // Picks the ReduceItem whose commission id matches; when none matches, orElseThrow throws
        // NoSuchElementException and the test fails.
        return viewModel.getState().getValue().getItems().stream()
                .filter(item -> item instanceof ReduceItem && ((ReduceItem) item).getReduceCommission().getId().equals(id))
                .map(ReduceItem.class::cast).findFirst().orElseThrow();
    }

    /** Lets the calls and the main looper's timers run until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // Bounded by ten seconds of wall time. Each round moves the main looper 100 ms and sleeps
        // 20 ms so the server's replies can land; an expired deadline fails with timed out.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
