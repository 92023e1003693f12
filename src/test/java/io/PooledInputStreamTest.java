/*
 * Checks that PooledInputStream stores a read failure instead of throwing it, and that a recycled
 * instance comes back from obtain reset.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class PooledInputStreamTest {
    @Test
    public void readFailuresAreKeptAndRecycledStreamsComeBackClean() {
        IOException failure = new IOException("broken");
        PooledInputStream stream = PooledInputStream.obtain(new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        });
        // The failing read gives -1, end of stream, and the IOException is stored on the stream.
        assertEquals(-1, stream.read());
        assertSame(failure, stream.getException());

        stream.recycle();
        PooledInputStream again = PooledInputStream.obtain(new ByteArrayInputStream(new byte[] {7}));
        // After recycle, obtain hands back the same instance, now wrapping the new stream.
        assertSame(stream, again);
        // Reuse clears the stored exception, and reads come from the new source.
        assertNull(again.getException());
        assertEquals(7, again.read());
    }
}
