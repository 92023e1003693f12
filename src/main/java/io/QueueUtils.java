package io;

import java.util.ArrayDeque;
import java.util.Queue;

/** Queues for the object pools. */
final class QueueUtils {
    private QueueUtils() {
    }

    static Queue createQueue(int size) {
        return new ArrayDeque(size);
    }
}
