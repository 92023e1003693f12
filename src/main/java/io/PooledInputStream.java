/*
 * Wraps another InputStream so that read and skip never throw IOException. A failure is stored,
 * reported as -1 from read or 0 from skip, and returned by getException. Instances are reused
 * through a static queue that is only touched inside blocks synchronized on it. obtain takes an
 * instance from the queue or makes a new one, then attaches the stream; recycle clears both fields
 * and returns the instance to the queue.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
    private static final Queue pool = QueueUtils.createQueue(0);
    private IOException exception;
    private InputStream stream;

    @Override
    public int read(byte[] buffer) {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            // Only the latest failure is kept, and a later successful read does not clear it. A -1
            // here looks like end of stream unless getException is checked.
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return stream.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    PooledInputStream() {
        // Package-private constructor for pool-managed instances
    }

    // Static factory method for obtaining from pool or creating new
    public static PooledInputStream obtain(InputStream inputStream) {
        PooledInputStream instance;
        synchronized (pool) {
            instance = (PooledInputStream) pool.poll();
        }
        if (instance == null) {
            instance = new PooledInputStream();
        }
        instance.setStream(inputStream);
        return instance;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     * Does not close the wrapped stream. A later obtain may hand this instance out again, so the
     * caller must drop its reference. Calls on it before then throw NullPointerException because
     * stream is null.
     */
    public void recycle() {
        exception = null;
        stream = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    void setStream(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) {
        try {
            return stream.skip(n);
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }
}
