package am;

import java.io.Serializable;

import kotlin.Pair;

// kotlin.Pair (c = getFirst, d = getSecond)
public final class r_2<A, B> implements Serializable {
    private final Pair<A, B> pair;

    public r_2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }

    public final A c() {
        return pair.getFirst();
    }

    public final B d() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && pair.equals(((r_2<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
