/*
 * One callback whose behavior is picked by index, bound to a CameraRecorder. Index 0 builds a
 * RequestSession preview from a Context, sets fill-center scaling and compatible mode, and
 * attaches the recorder's current Previewer. Index 1 re-attaches that Previewer to an existing
 * view and returns Unit. Every other index treats the argument as a byte array and returns
 * recorder.extractThumbnail of it.
 */
package app.sync;

import android.content.Context;

import app.camera.RequestSession;
import app.camera.ScaleType;
import app.camera.StateData;
import app.tasks.Previewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBinder implements m4.c_2 {
    public final int index;
    public final CameraRecorder recorder;

    public ViewBinder(CameraRecorder recorder, int index) {
        this.index = index;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Context it = (Context) obj;
                RequestSession session = new RequestSession(it);
                session.setScaleType(ScaleType.FILL_CENTER);
                session.setImplementationMode(StateData.COMPATIBLE);
                // The current use case may be null; the view is then returned with no surface
                // attached.
                Previewer previewer = (Previewer) this.recorder.currentUseCase.getValue();
                if (previewer != null) {
                    previewer.attach(session.getSurfaceProvider());
                }
                return session;
            case 1:
                // Each branch casts the argument to its own expected type, so a mismatched index
                // and argument throws ClassCastException.
                RequestSession view = (RequestSession) obj;
                Previewer previewer2 = (Previewer) this.recorder.currentUseCase.getValue();
                if (previewer2 != null) {
                    previewer2.attach(view.getSurfaceProvider());
                }
                return Unit.INSTANCE;
            case 2:
                byte[] it2 = (byte[]) obj;
                return this.recorder.extractThumbnail(it2);
            case 3:
                byte[] bytes = (byte[]) obj;
                return this.recorder.extractThumbnail(bytes);
            case 4:
                byte[] p0 = (byte[]) obj;
                return this.recorder.extractThumbnail(p0);
            default:
                byte[] p02 = (byte[]) obj;
                return this.recorder.extractThumbnail(p02);
        }
    }
}
