/*
 * Builds the order groups' stores once, in the constructor, by wiring provider factories together
 * through method references, and hands them out through getters. Only the BaseId and the
 * GroupItemsMemory are made directly and shared. Each other getter returns whatever its provider's
 * get yields.
 */
package app.ordergroups;

import javax.inject.Provider;
import base.BaseId;

import cache.CacheStore;

import java.util.List;

import preferences.PreferenceAccessor;
import preferences.PreferencesStore;

/**
 * The order groups' part of the app graph (DaggerAppComponent): the providers of their stores, each
 * store over the app's CacheStore (in memory) or PreferencesStore (kept), as the GROUPS tab, the
 * zones' sort screen and the order list take them.
 */
public final class OrderGroupsModule {
    /**
     * One BaseId for the graph: getBaseId hands it to OrderGroupsRemote, which sets it from each
     * groups reply, and the sorter reads it to pick the base's kept keys.
     */
    private final BaseId baseId = new BaseId();
    private final GroupItemsMemory groupItemsMemory;
    private final GroupStateProvider groupsState;
    private final VisibilityStateProvider visibilityState;
    private final ZoneStateProvider zoneState;
    private final GroupItemsSorterProvider groupItemsSorter;

    public OrderGroupsModule(Provider<CacheStore> cacheStore, Provider<PreferencesStore> preferencesStore) {
        // Built eagerly and once. The sorter gets this same instance, so what it remembers as
        // shown is what getGroupItemsMemory returns.
        groupItemsMemory = new GroupItemsMemory(cacheStore.get());
        groupsState = GroupStateProvider.create(OrdersVisibilityPreferencesProvider.create(preferencesStore)::get,
                FirstGroupTypeStoreProvider.create(cacheStore)::get);
        MemoryOrdersZonesRouterProvider visibleMemory = MemoryOrdersZonesRouterProvider.create(
                EmptyOrdersItemsVisibleStoreProvider.create(cacheStore)::get, EmptyZonesItemsVisibleStoreProvider.create(cacheStore)::get);
        visibilityState = VisibilityStateProvider.create(GroupVisibilityPreferencesProvider.create(preferencesStore)::get, visibleMemory::get);
        OrdersZonesRouterProvider keysMemory = OrdersZonesRouterProvider.create(
                OrderGroupItemKeysStoreProvider.create(cacheStore)::get, ZoneItemKeysStoreProvider.create(cacheStore)::get);
        // A new ZonePreferences on each get. ZoneState and the sorter's router both take this
        // provider and keysMemory::get, so both read and write a group's keys through the same
        // providers.
        Provider<ZonePreferences> zonePreferences = () -> new ZonePreferences(preferencesStore.get());
        zoneState = ZoneStateProvider.create(zonePreferences, keysMemory::get);
        groupItemsSorter = GroupItemsSorterProvider.create(() -> groupItemsMemory,
                LocalAndZonesRouterProvider.create(zonePreferences, keysMemory::get), () -> baseId, ItemsSorterProvider.getInstance()::get);
    }

    /** The settings that the groups keep, moved in from the legacy preferences (PreferencesStore's accessors). */
    public static List<PreferenceAccessor> preferenceKeys() {
        // Static, so it can be read without building the module.
        return List.of(OrdersVisibilityKeyProvider.getInstance().get(), ZonesVisibilityKeyProvider.getInstance().get(),
                OrdersPreferencesKeyProvider.getInstance().get());
    }

    public BaseId getBaseId() {
        return baseId;
    }

    public GroupItemsMemory getGroupItemsMemory() {
        return groupItemsMemory;
    }

    public GroupsState getGroupsState() {
        return groupsState.get();
    }

    public VisibilityState getVisibilityState() {
        return visibilityState.get();
    }

    public ZoneState getZoneState() {
        return zoneState.get();
    }

    public GroupItemsSorter getGroupItemsSorter() {
        return groupItemsSorter.get();
    }
}
