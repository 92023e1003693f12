/*
 * notifyArrival sends the text given to create through a SendMessageUseCase on the StandIn's http
 * client, for the order held in an OrderInfoHolder. MainViewModelFactory.create gets one supplier
 * for each dependency; most build a fresh object, while the holder and the preferences store come
 * from this test and from the app's graph. The test waits for the finish event, then reads the
 * dispatcher's listing on the StandIn.
 */
package com.priravik.driver.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.ArrivalAnalytics;
import app.config.ArrivalRadiusSetting;
import app.di.DaggerAppComponent;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;
import app.main.MainViewModelFactory;
import com.priravik.driver.DriverApp;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import messages.SendMessageUseCase;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;

/** The map tab's arrival notice, made as the tab's injector makes it: the client gets the message in the order's chat. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalNotificationViewModelTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void notifyingArrivalSendsTheMessageToTheOrdersClient() {
        // The graph is the one held by the Application that Robolectric started, so the
        // preferences store is the app's own.
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        OrderInfoHolder orders = new OrderInfoHolder();
        OrderInfoDto order = standIn.newOrder(true).getOrderInfo();
        // The holder's supplier returns this same holder, so it must already hold the order when
        // the view model is made.
        orders.setOrderInfo(order);
        ArrivalNotificationViewModel viewModel = MainViewModelFactory.create(CurrentDriverStatusRepository::new, () -> orders,
                () -> new ArrivalRadiusSetting(new SystemParameters()), ArrivalAnalytics::new, graph::getPreferencesStore,
                () -> new SendMessageUseCase(standIn.http)).create("I am here");
        // A no-op observer keeps the finish events active, so their value can be read.
        viewModel.getFinishEvents().observeForever(unit -> { });

        viewModel.notifyArrival();

        StandIn.awaitMain(() -> viewModel.getFinishEvents().getValue() != null);
        // A Messages array holding only this text shows that exactly one message was sent, to this
        // order.
        assertTrue(standIn.call("dispatcher/orders", null).contains("\"Messages\":[\"I am here\"]"));
        // ready is TRUE again after the send, so the notice can be used once more.
        assertEquals(Boolean.TRUE, viewModel.getReady().getValue());
    }
}
