/*
 * Null-safe equality: two nulls give true, otherwise obj1.equals(obj2) decides, and a null obj1
 * gives false.
 */
package app.util;

public abstract class ObjectUtils {
    public static boolean areEqual(Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return true;
        }
        if (obj1 != null && obj1.equals(obj2)) {
            return true;
        }
        return false;
    }
}
