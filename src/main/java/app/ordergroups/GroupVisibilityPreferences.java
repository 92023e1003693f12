/*
 * Reads and writes a per-group boolean in a PreferencesStore through suspending calls that take a
 * Continuation. readVisible and writeVisible both build the key for the given GroupType through
 * the static VisibilityKeyFactory, giving the name "empty-" plus the lower-cased type name plus
 * "-group-items-visible". The nested VisibilityKey subclasses, one for ORDERS and one for ZONES,
 * hand that same factory key to PreferenceKey together with a "visible_" name and true.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import groups.GroupType;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import preferences.PreferenceKey;
import preferences.PreferenceKeys;
import preferences.PreferencesStore;

public final class GroupVisibilityPreferences {
    public static final VisibilityKeyFactory keyFactory = new VisibilityKeyFactory(null);
    private final PreferencesStore preferencesStore;

    public static abstract class VisibilityKey extends PreferenceKey {
        public VisibilityKey(GroupType groupType) {
            // Java evaluates these arguments left to right, so visibleKeyName's null check runs
            // before createKey calls name() on the group type.
            super(visibleKeyName(groupType), VisibilityKeyFactory.createKey(keyFactory, groupType), true);
        }

        // Checks the group type before the super call receives its arguments.
        private static String visibleKeyName(GroupType groupType) {
            String lowerCase;
            Intrinsics.checkNotNullParameter(groupType, "groupType");
            lowerCase = groupType.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return "visible_" + lowerCase;
        }
    }

    public static final class OrdersVisibilityKey extends VisibilityKey {
        public OrdersVisibilityKey() {
            super(GroupType.ORDERS);
        }
    }

    /**
     * Holds the key-building logic in one place so the key classes and the read and write calls
     * produce identical key text for a given group type.
     */
    public static final class VisibilityKeyFactory {
        private VisibilityKeyFactory() {
        }

        /**
         * Static bridge that lets the VisibilityKey constructor reach the private buildKey through
         * a factory instance; it adds no checks of its own.
         */
        public static final PreferenceKeys.NamedPreferenceKey createKey(VisibilityKeyFactory visibilityKeyFactory, GroupType groupType) {
            return visibilityKeyFactory.buildKey(groupType);
        }

        private final PreferenceKeys.NamedPreferenceKey buildKey(GroupType groupType) {
            String lowerCase;
            // Locale.ROOT keeps the lower-casing independent of the default locale, so the key
            // text for a type stays the same on every device.
            lowerCase = groupType.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // For ORDERS this text matches the entry key used by EmptyOrdersItemsVisibleStore, and
            // for ZONES the one used by EmptyZonesItemsVisibleStore.
            return new PreferenceKeys.NamedPreferenceKey("empty-" + lowerCase + "-group-items-visible");
        }

        public VisibilityKeyFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ZonesVisibilityKey extends VisibilityKey {
        public ZonesVisibilityKey() {
            super(GroupType.ZONES);
        }
    }

    public GroupVisibilityPreferences(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public final Object readVisible(GroupType groupType, Continuation continuation) {
        // A new key object is built on each call and passed to getBoolean with false; the result
        // is returned as is, which for a suspending store may be the coroutine-suspended marker.
        return this.preferencesStore.getBoolean(VisibilityKeyFactory.createKey(keyFactory, groupType), false, continuation);
    }

    public final Object writeVisible(GroupType groupType, boolean visible, Continuation continuation) {
        // The key is rebuilt from the group type here too, so a write lands under the same name
        // that readVisible looks up.
        Object result = this.preferencesStore.setBoolean(VisibilityKeyFactory.createKey(keyFactory, groupType), visible, continuation);
        // Returns the store's result unchanged when it is COROUTINE_SUSPENDED. Otherwise returns
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
