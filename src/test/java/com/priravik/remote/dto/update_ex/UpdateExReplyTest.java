/*
 * Decodes a literal update_ex reply with the app's Json instance and checks the values that the
 * app reads from it. The reply's SystemParameters go into a SystemParameters store, and the
 * auto-assign policy reads its flag from there. The test then walks the status, the order, the
 * first dialog and the socket info in turn.
 */
package com.priravik.remote.dto.update_ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings3.AutoAssignPolicy;

import com.priravik.remote.dto.push.PushMessage;

import json.JsonFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parameters.SystemParameters;

/** The server's reply to the "update_ex" poll, in the shape that UpdateExResponseDto documents, read as the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateExReplyTest {
    /**
     * The reply covers each section that is checked below, and the values asserted are taken from
     * here.
     */
    private static final String REPLY = """
            {"Status": {"Type": "MISSION_START", "Behaviour": "DELIVERY", "Balance": "-150.00", "UpdatePeriod": 15,
                        "Buttons": {"Main": {"Title": "Arrived"}}},
             "OrderInfo": {"OrderId": 42, "OrderVersion": "3", "OrderText": "Main st 1 -> Park av 5",
                           "Addresses": [{"Title": "Main st 1", "Latitude": 55.75, "Longitude": 37.61, "IsComplete": true}],
                           "Clients": [{"Name": "Anna", "Phone": "+15550100", "Role": "CREATOR", "IsActive": true}],
                           "ClientPoint": [55.75, 37.61], "RouteToClient": [[55.70, 37.50], [55.75, 37.61]],
                           "OrderDateStart": "12 May 12:30", "IsAccepted": true, "SomethingNew": 1},
             "Dialogs": [{"Id": 7, "Type": "OFFER", "OrderId": "43", "ShowType": "Dialog",
                          "AnalyticsEvents": {"OnShow": {"Name": "sOffer", "Params": {"id_order": "43"}}}}],
             "WsInfo": {"Host": "ws://127.0.0.1:8081/ws", "PingInterval": 30, "CanConnect": true},
             "SystemParameters": {"CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG": "1"}}
            """;

    @Test
    public void theReplyDecodesIntoWhatTheAppReads() {
        // Decodes through the Kotlin serializer that the DTO's Companion exposes, in the same way
        // as the app's JsonFactory.
        UpdateExResponseDto reply = JsonFactory.json.decodeFromString(UpdateExResponseDto.Companion.serializer(), REPLY);

        // OrderUpdateHandler hands the reply's parameters to the app's store first.
        SystemParameters parameters = new SystemParameters();
        parameters.update(reply.getSystemParameters());
        // The parameter CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG is "1" in the reply, and the policy
        // reads it as cancelled.
        assertTrue(new AutoAssignPolicy(parameters).isAutoAssignCancelled());

        StatusDto status = reply.getStatus();
        assertTrue(status.getType().isMissionStart());
        // Type MISSION_START together with Behaviour DELIVERY makes a delivery start.
        assertTrue(status.isDeliveryOrderStart());
        assertEquals("Arrived", status.getMainButton().getTitle());

        OrderInfoDto order = reply.getOrderInfo();
        // OrderId 42 in the JSON is read as a long.
        assertEquals(42L, order.getOrderId());
        assertTrue(order.getAddresses().get(0).isComplete());
        assertTrue(order.getClients().get(0).isCreator());
        // Route points are [latitude, longitude] pairs: the first, [55.70, 37.50], has longitude
        // 37.50.
        assertEquals(37.50, order.getRouteToClient().get(0).getLongitude(), 1e-9);
        // ClientPoint [55.75, 37.61] becomes a location with latitude 55.75.
        assertEquals(55.75, order.getClientLocation().getLatitude(), 1e-9);
        // The reply carries no auto-arrival key, and the flag reads false.
        assertFalse(order.isAutoArrivalTimeEnabled());
        // DriverService blanks the start date of an order under way.
        assertEquals("", reply.changeOrderDateStart("").getOrderInfo().getOrderDateStart());

        PushMessage offer = reply.getDialogs().get(0);
        assertEquals(PushMessage.ShowType.Dialog, offer.getShowType());
        // The OnShow event is read as a pair, and its second half holds the Params map with
        // id_order "43".
        assertEquals("43", offer.getAnalyticsEvents().getOnShow().getSecond().asMap().get("id_order"));
        assertEquals(30, reply.getWsInfo().getPingInterval());
    }
}
