// Stands in for a CameraX session holder under the invented name app.camera.SessionController:
// closed, and session (submit takes a request).
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class SessionController {
    public static final class Session {
        public final List<app.tasks.EncoderSession> submitted = new ArrayList<>();

        public void submit(app.tasks.EncoderSession request) {
            synchronized (submitted) {
                submitted.add(request);
            }
        }
    }

    public boolean closed;
    public final Session session = new Session();
}
