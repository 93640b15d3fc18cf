package D1;

import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;

/** Stands in for AndroidX's API 28 recorder helper (an AAR) under the short name: {@code q} = setPreferredDevice. */
public final class w_2 {
    private w_2() {
    }

    public static void q(MediaRecorder recorder, AudioDeviceInfo device) {
        recorder.setPreferredDevice(device);
    }
}
