/*
 * ArrayPool for byte arrays at one byte per element.
 */
package pool;

public final class ByteArrayPool implements ArrayPool {
    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getPoolName() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    public int lengthOf(byte[] array) {
        return array.length;
    }

    @Override
    public int getLength(Object array) {
        // Any argument that is not a byte[] throws ClassCastException, and null throws
        // NullPointerException when its length is read.
        return lengthOf((byte[]) array);
    }
}
