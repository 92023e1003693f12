package hm;

import java.util.AbstractList;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

// kotlin.enums.EnumEntriesKt
public final class b_2 {
    private b_2() {
    }

    // EnumEntriesKt.enumEntries
    public static <E extends Enum<E>> a_2<E> a(E[] entries) {
        return new Entries<>(EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
        private final List<E> entries;

        Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
