// Stands in for CameraX video's Recording under the short name Q.I_2: close = stop. Starting sends
// a start event; closing writes the output file (an MP4 with a movie header and no tracks: the
// camera is a device that gives no frames and no sound) and sends a finalize event.
package Q;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class I_2 implements AutoCloseable {
    /** VideoRecordEvent: START, or FINALIZE with its output and error (0 none, 1 unknown). */
    public static final class Event {
        public static final int START = 0;
        public static final int FINALIZE = 2;

        public final int kind;
        public final l_2 output;
        public final int error;
        public final Throwable cause;

        Event(int kind, l_2 output, int error, Throwable cause) {
            this.kind = kind;
            this.output = output;
            this.error = error;
            this.cause = cause;
        }
    }

    private final l_2 output;
    private final Executor executor;
    private final g2.a_2 listener;
    private final long started = System.nanoTime();
    private boolean closed;

    I_2(l_2 output, Executor executor, g2.a_2 listener) {
        this.output = output;
        this.executor = executor;
        this.listener = listener;
        executor.execute(() -> listener.a(new Event(Event.START, output, 0, null)));
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        long millis = (System.nanoTime() - started) / 1_000_000L;
        Event done;
        try {
            writeEmptyMovie(millis);
            done = new Event(Event.FINALIZE, output, 0, null);
        } catch (IOException e) {
            done = new Event(Event.FINALIZE, output, 1, e);
        }
        Event finalized = done;
        executor.execute(() -> listener.a(finalized));
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** ftyp, then moov holding only mvhd (time scale 1000, the recording's length). */
    private void writeEmptyMovie(long millis) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(output.file))) {
            out.writeInt(28);
            out.writeBytes("ftyp");
            out.writeBytes("isom");
            out.writeInt(0x200);
            out.writeBytes("isom");
            out.writeBytes("iso2");
            out.writeBytes("mp41");
            out.writeInt(116);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) millis);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            int[] unity = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int value : unity) out.writeInt(value);
            out.write(new byte[24]);
            out.writeInt(1);
        }
    }
}
