/*
 * Tests three pieces behind the GROUPS tab directly. OrderItemsSorter is called as a plain object;
 * the stored group settings go through the OrderGroupsModule from the running app's Dagger graph,
 * whose suspend calls are driven one at a time through the await helper; and
 * OrderListVisibilityChecker is built over fresh parameter, status and current-order holders that
 * are changed between its calls.
 */
package app.ordergroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.di.DaggerAppComponent;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;
import app.main.FeatureFlagChecker;
import app.main.OrderListVisibilityChecker;
import app.routes.ComponentLocator;

import cache.Cache;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import groups.GroupItems;
import groups.GroupType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import json.JsonFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import parameters.SystemParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules that the GROUPS tab rests on: the items' order (the leading item, the kept keys, the
 * rest), what the order groups keep through the app's stores, and when the order list is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderGroupsRulesTest {
    /**
     * The same string is used as the key and as the second field, with 0 as the third; only the
     * key matters to these tests.
     */
    private static GroupItems.GroupItem item(String key) {
        return new GroupItems.GroupItem(key, key, 0);
    }

    private static List<String> keys(List<?> items) {
        return items.stream().map(item -> ((GroupItems.GroupItem) item).getKey()).collect(Collectors.toList());
    }

    /**
     * boxImpl gives the object form of ItemKey that Java code can put in a list.
     */
    private static GroupItems.ItemKey key(String key) {
        return GroupItems.ItemKey.boxImpl(key);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void theLeadingItemComesFirstThenTheKeptKeysThenTheRestAsGiven() {
        // Items b, c, all, d, a, b with kept keys a, gone, c: "all" leads, then a and c in the
        // kept order, gone is skipped since no item has it, then b and d as given, and the second
        // b is dropped as a duplicate.
        List<?> sorted = new OrderItemsSorter().sortItems(
                List.of(item("b"), item("c"), item("all"), item("d"), item("a"), item("b")),
                List.of(key("a"), key("gone"), key("c")));

        assertEquals(List.of("all", "a", "c", "b", "d"), keys(sorted));
    }

    @Test
    public void theGroupsKeepTheirSettingsWhenTheMemoryIsEmptied() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the module sees both flags when it first reads; with them,
        // ZONES comes first and is visible.
        app.getSharedPreferences("Preferences", 0).edit().putBoolean("visible_zones", true).putBoolean("first_zones_in_tab_zones", true).commit();
        // Taken from the app's graph so it reads and writes the same stores the app does.
        OrderGroupsModule groups = ((DaggerAppComponent) ComponentLocator.locate(app)).getOrderGroupsModule();

        assertEquals(GroupType.ZONES, await((scope, c) -> groups.getGroupsState().firstGroup(c)));
        assertEquals(true, await((scope, c) -> groups.getVisibilityState().isVisible(GroupType.ZONES, c)));
        assertEquals(false, await((scope, c) -> groups.getVisibilityState().isVisible(GroupType.ORDERS, c)));
        await((scope, c) -> groups.getVisibilityState().setVisible(GroupType.ORDERS, true, c));
        await((scope, c) -> groups.getZoneState().setKeys(groups.getBaseId().get(), GroupType.ZONES, List.of(key("south"), key("center")), c));
        // Cache.clear empties the memory, so whatever is read afterwards has to come back from the
        // stores.
        Cache.clear();

        assertEquals(true, await((scope, c) -> groups.getVisibilityState().isVisible(GroupType.ORDERS, c)));
        // The stored keys south and center lead in that order, and north, which is not stored,
        // follows.
        List<?> zones = await((scope, c) -> groups.getGroupItemsSorter().sort(GroupType.ZONES, List.of(item("center"), item("north"), item("south")), c));
        assertEquals(List.of("south", "center", "north"), keys(zones));
        // The sort also leaves its result in the items memory under ZONES.
        assertEquals(List.of("south", "center", "north"), keys(groups.getGroupItemsMemory().items(GroupType.ZONES)));
    }

    @Test
    public void aHiddenOrderListShowsOnlyWithAutoAssignmentOrACurrentOrder() {
        SystemParameters parameters = new SystemParameters();
        CurrentDriverStatusRepository status = new CurrentDriverStatusRepository();
        OrderInfoHolder currentOrder = new OrderInfoHolder();
        OrderListVisibilityChecker checker = new OrderListVisibilityChecker(new FeatureFlagChecker(parameters), status, currentOrder);
        // Without HIDE_ORDER_LIST the list is shown whatever the status and current order are.
        assertTrue(checker.shouldShowOrderList());

        parameters.update(Map.of("HIDE_ORDER_LIST", "1"));
        // Hidden once the parameter is 1, while there is neither auto-assignment nor a current
        // order.
        assertFalse(checker.shouldShowOrderList());

        status.update(JsonFactory.json.decodeFromString(StatusDto.Companion.serializer(), "{\"IsAutoAssignEnabled\": true}"));
        assertTrue(checker.shouldShowOrderList());

        status.update(JsonFactory.json.decodeFromString(StatusDto.Companion.serializer(), "{\"IsAutoAssignEnabled\": false}"));
        // Auto-assignment is off again, but a current order with id 5 is enough on its own to show
        // the list.
        currentOrder.setOrderInfo(JsonFactory.json.decodeFromString(OrderInfoDto.Companion.serializer(), "{\"OrderId\": 5}"));
        assertTrue(checker.shouldShowOrderList());
    }
}
