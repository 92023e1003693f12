package listutil;

import java.util.List;

/**
 * List checks that treat a missing list as an empty one.
 */
public final class Lists {

    private Lists() {
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
