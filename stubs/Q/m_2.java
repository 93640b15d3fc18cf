// Stands in for CameraX video's PendingRecording under the short name Q.m_2: a the context, b the
// recorder, c the output, f and g whether audio is enabled; a(executor, listener) = start.
package Q;

import android.content.Context;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Context a;
    public final F_2 b;
    public final l_2 c;
    public boolean f;
    public boolean g;

    public m_2(Context context, F_2 recorder, l_2 output) {
        this.a = context;
        this.b = recorder;
        this.c = output;
    }

    public I_2 a(Executor executor, g2.a_2 listener) {
        if (executor == null) throw new NullPointerException("Listener Executor can't be null.");
        if (listener == null) throw new NullPointerException("Event listener can't be null");
        return b.start(this, executor, listener);
    }
}
