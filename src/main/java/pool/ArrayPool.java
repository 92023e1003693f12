/*
 * Describes one primitive array type: its pool name, how to allocate it, its per-element byte size
 * and how to read an array's length.
 */
package pool;

interface ArrayPool {
    String getPoolName();

    Object newArray(int length);

    int getElementSize();

    int getLength(Object array);
}
