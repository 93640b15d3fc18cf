/*
 * Listens for audio focus changes on behalf of a CallManager. When focus comes back while its
 * audio route is active, it puts the audio manager back into communication mode and then reapplies
 * the current output route.
 */
package app.sync;

import android.media.AudioManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final CallManager owner;

    public AudioFocusHandler(CallManager callManager) {
        this.owner = callManager;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // Fokus geri kazanıldığında iletişim modu ve ses rotası yeniden uygulanır.
        if (i == 1) {
            CallManager callManager = this.owner;
            if (callManager.audioRouteActive) {
                try {
                    // Mode 3 is AudioManager.MODE_IN_COMMUNICATION. A failure here is caught, so
                    // the route below is still reapplied.
                    callManager.audioManager.setMode(3);
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                AudioRouteManager routeManager = (AudioRouteManager) callManager.routeLazy.getValue();
                // The route is reapplied only after the route manager has started, using its
                // remembered route and the selected device id.
                if (routeManager.started) {
                    routeManager.setRoute(routeManager.currentRoute, ((Number) routeManager.selectedDeviceId.getValue()).intValue());
                }
            }
        }
    }
}
