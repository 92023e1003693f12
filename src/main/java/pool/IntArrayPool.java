/*
 * ArrayPool for int arrays at four bytes per element, so for 10 ints the length times the element
 * size is 40.
 */
package pool;

public final class IntArrayPool implements ArrayPool {
    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public String getPoolName() {
        return "IntegerArrayPool";
    }

    @Override
    public int getElementSize() {
        return 4;
    }

    public int lengthOf(int[] array) {
        return array.length;
    }

    @Override
    public int getLength(Object array) {
        // Any argument that is not an int[] throws ClassCastException, and null throws
        // NullPointerException when its length is read.
        return lengthOf((int[]) array);
    }
}
