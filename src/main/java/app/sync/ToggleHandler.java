/*
 * Boolean callbacks for a CallManager, selected by kind. Kind 0 does not act inline but posts a
 * ToggleTask carrying the value to the main handler. Any other kind acts only on true and only
 * while the call state is RetryBackoff. In that case, when mutedFlow is true it turns off the mic
 * and local video and signals the camera as off. When audio is on the speaker it also moves it to
 * another available route.
 */
package app.sync;

import java.util.Set;

import org.webrtc.MediaStreamTrack;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import toggles.ToggleTask;

public final class ToggleHandler implements Function1 {
    public final int kind;
    public final CallManager owner;


    public ToggleHandler(CallManager callmanager, int i) {
        this.kind = i;
        this.owner = callmanager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                CallManager callmanager = (CallManager) this.owner;
                callmanager.mainHandler.post(new ToggleTask(2, callmanager, zBooleanValue));
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    CallManager callmanager2 = (CallManager) this.owner;
                    if (callmanager2.getCallState() instanceof RetryBackoff) {
                        // These steps run only when mutedFlow is true; the null checks let them
                        // proceed when there is no local video track or no signaling.
                        if (((Boolean) callmanager2.mutedFlow.getValue()).booleanValue()) {
                            callmanager2.setMicActive(false);
                            MediaStreamTrack mediaStreamTrack = callmanager2.localVideoTrack;
                            if (mediaStreamTrack != null) {
                                mediaStreamTrack.setEnabled(false);
                            }
                            SignalSender signalSender = callmanager2.signaling;
                            if (signalSender != null) {
                                signalSender.send("camera", null, Boolean.FALSE, null);
                            }
                        }
                        AudioRouteManager audioRouteManager = (AudioRouteManager) callmanager2.routeLazy.getValue();
                        if (audioRouteManager.selectedRoute.getValue() == AudioRoute.Speaker) {
                            // Leave the speaker for wired, then bluetooth, then earpiece.
                            Set setAvailableRoutes = audioRouteManager.availableRoutes();
                            AudioRoute audioRoute = AudioRoute.Wired;
                            // Wired wins when available, then Bluetooth, then Earpiece, and if
                            // none exist Speaker is selected again; for example, the available set
                            // {Speaker, Earpiece, Bluetooth} gives Bluetooth.
                            AudioRoute audioRoute2 = setAvailableRoutes.contains(audioRoute) ? audioRoute : AudioRoute.Bluetooth;
                            if (!setAvailableRoutes.contains(audioRoute2)) {
                                audioRoute2 = AudioRoute.Speaker;
                                if (setAvailableRoutes.contains(AudioRoute.Earpiece)) {
                                    audioRoute2 = AudioRoute.Earpiece;
                                }
                            }
                            audioRouteManager.setRoute(audioRoute2, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
