/*
 * Passes Android audio device add and remove events to one of two routing objects, chosen by the
 * kind given at construction. Kind 0 treats the target as an AudioRouteManager. Only while that
 * manager is started, it picks a route at once and restarts a 1200 ms delayed callback on its
 * handler. Any other kind treats the target as an AudioRouter and applies its preferred route
 * again. Added and removed events are handled the same way.
 */
package app.sync;

import app.tasks.RouteCallback;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Handler;

public final class AudioDeviceListener extends AudioDeviceCallback {

    /**
     * 0 means an AudioRouteManager target, and any other value means an AudioRouter; a target of
     * the other type fails with ClassCastException on the first event.
     */
    public final int kind;

    public final Object target;

    public AudioDeviceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        switch (this.kind) {
            case 0:
                n4.j_2.f(audioDeviceInfoArr, "added");
                AudioRouteManager audioRouteManager = (AudioRouteManager) this.target;
                if (audioRouteManager.started) {
                    audioRouteManager.autoSelectRoute();
                    Handler handler = audioRouteManager.handler;
                    RouteCallback routeCallback = audioRouteManager.deviceCallback;
                    // The pending callback is removed before the new post, so a burst of device
                    // changes leaves only one callback queued, run 1200 ms after the last change.
                    handler.removeCallbacks(routeCallback);
                    handler.postDelayed(routeCallback, 1200L);
                }
                break;
            default:
                n4.j_2.f(audioDeviceInfoArr, "added");
                ((AudioRouter) this.target).applyPreferredRoute();
                break;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        switch (this.kind) {
            case 0:
                n4.j_2.f(audioDeviceInfoArr, "removed");
                AudioRouteManager audioRouteManager = (AudioRouteManager) this.target;
                if (audioRouteManager.started) {
                    audioRouteManager.autoSelectRoute();
                    Handler handler = audioRouteManager.handler;
                    RouteCallback routeCallback = audioRouteManager.deviceCallback;
                    handler.removeCallbacks(routeCallback);
                    handler.postDelayed(routeCallback, 1200L);
                }
                break;
            default:
                n4.j_2.f(audioDeviceInfoArr, "removed");
                ((AudioRouter) this.target).applyPreferredRoute();
                break;
        }
    }
}
