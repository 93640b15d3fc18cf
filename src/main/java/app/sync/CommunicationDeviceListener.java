/*
 * Adapts AudioManager's communication-device callback to a DeviceChangeHandler by forwarding each
 * reported AudioDeviceInfo to it unchanged.
 */
package app.sync;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import audio.DeviceChangeHandler;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {

    public final DeviceChangeHandler listener;

    public CommunicationDeviceListener(DeviceChangeHandler handler) {
        this.listener = handler;
    }

    @Override // android.media.AudioManager.OnCommunicationDeviceChangedListener
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        // The device is passed through as received, including null.
        this.listener.invoke(audioDeviceInfo);
    }
}
