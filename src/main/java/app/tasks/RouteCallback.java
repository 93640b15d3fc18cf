package app.tasks;

import app.sync.AudioRouteManager;

/**
 * Work posted for the audio route manager, by kind. Kind 26 runs once the device changes have
 * settled (1.2 s after the last): the route is chosen again against the devices now present.
 */
public final class RouteCallback implements Runnable {
    public final int kind;
    public final Object target;

    public RouteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 26) {
            AudioRouteManager manager = (AudioRouteManager) target;
            if (manager.started) {
                manager.autoSelectRoute();
            }
        }
    }
}
