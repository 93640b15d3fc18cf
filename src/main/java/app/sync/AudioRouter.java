/*
 * Chooses the input device for voice calls and reports it to a callback. start stores the
 * callback, listens for device changes on a main-looper handler and runs applyPreferredRoute; stop
 * clears the callback, cancels pending work and undoes any bluetooth route. applyPreferredRoute
 * picks wired over bluetooth and reports the matching input device, or null. On the bluetooth path
 * it reports only through awaitBluetoothDevice, which polls every 100 ms until the route is
 * confirmed or a deadline passes. bluetoothScoActive records whether this object turned bluetooth
 * on, so releaseBluetooth undoes it at most once.
 */
package app.sync;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import N4.d_2;
import kotlin.Result.Failure;
import a4.l_2;
import a4.m_2;
import a4.x_2;
import m4.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// voice-call routing: prefer a wired device, then bluetooth. on api 31+ the
// bluetooth route is set with setCommunicationDevice, earlier versions start
// bluetooth sco. a bluetooth input device is only reported once the route is
// actually in use, polling until a short deadline.
public final class AudioRouter {

    /**
     * While null the router counts as stopped, and applyPreferredRoute and awaitBluetoothDevice
     * return without doing anything.
     */
    public c_2 callback;
    /**
     * On API 31+ this is set only from the boolean returned by setCommunicationDevice. On older
     * versions it is set once SCO is started.
     */
    public boolean bluetoothScoActive;
    public final AudioManager audioManager;
    /**
     * Device callbacks and delayed polls run on the main thread. removeCallbacksAndMessages(null)
     * on this handler cancels every pending poll.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioDeviceListener deviceCallback = new AudioDeviceListener(1, this);

    public AudioRouter(AudioManager sound) {
        audioManager = sound;
    }

    public final void start(c_2 cb) {
        // The callback must be set before applyPreferredRoute runs, or that method returns at
        // once.
        this.callback = cb;
        try {
            audioManager.registerAudioDeviceCallback(deviceCallback, handler);
        } catch (Throwable th) {
            d_2.g(th);
        }
        applyPreferredRoute();
    }

    public final void stop() {
        // The callback is cleared first, so a poll that is already running or queued finds null
        // and stops.
        this.callback = null;
        handler.removeCallbacksAndMessages(null);
        try {
            audioManager.unregisterAudioDeviceCallback(deviceCallback);
        } catch (Throwable th) {
            d_2.g(th);
        }
        releaseBluetooth();
    }

    public final void applyPreferredRoute() {
        c_2 cb = callback;
        if (cb == null) {
            return;
        }
        // Cancels any earlier poll so that only one deadline loop is ever running.
        handler.removeCallbacksAndMessages(null);
        Object found;
        try {
            Iterable<AudioDeviceInfo> devices;
            if (Build.VERSION.SDK_INT >= 31) {
                devices = audioManager.getAvailableCommunicationDevices();
            } else {
                devices = l_2.T(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
            }
            ArrayList<AudioRoute> routes = new ArrayList<>();
            for (AudioDeviceInfo device : devices) {
                AudioRoute route = getMapDevices(device.getType());
                if (route != null) {
                    routes.add(route);
                }
            }
            // Device types with no route are dropped, and the result is used as a set of routes.
            found = m_2.J0(routes);
        } catch (Throwable th) {
            found = d_2.g(th);
        }
        // If the device lookup threw, x_2.a is used in place of the routes.
        Set<AudioRoute> outputs = (Set<AudioRoute>) (found instanceof Failure ? x_2.a : found);

        // Wired wins whenever present, and earpiece or speaker alone give null. For example,
        // {Speaker, Bluetooth, Wired} gives Wired, and {Speaker, Bluetooth} gives Bluetooth.
        AudioRoute preferred = outputs.contains(AudioRoute.Wired)
                ? AudioRoute.Wired
                : (outputs.contains(AudioRoute.Bluetooth) ? AudioRoute.Bluetooth : null);

        if (preferred == AudioRoute.Wired) {
            AudioRoute route = AudioRoute.Wired;
            // Bluetooth is released before the wired device is reported, so an earlier bluetooth
            // route does not keep the call.
            releaseBluetooth();
            // The search covers input devices, so this is null when no wired input device is
            // listed.
            cb.invoke(findDevice(route));
            return;
        }

        if (preferred == AudioRoute.Bluetooth) {
            AudioRoute route = AudioRoute.Bluetooth;
            // This is skipped when this object already set up bluetooth, so repeated route changes
            // do not restart it.
            if (!bluetoothScoActive) {
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                        for (AudioDeviceInfo device : devices) {
                            if (getMapDevices(device.getType()) == route) {
                                // If no bluetooth device is in the list, the loop ends without
                                // setting the flag, and it stays false.
                                bluetoothScoActive = audioManager.setCommunicationDevice(device);
                                break;
                            }
                        }
                    } else {
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        bluetoothScoActive = true;
                    }
                } catch (Throwable th) {
                    d_2.g(th);
                }
            }
            // The deadline is 1500 ms from now. At one poll per 100 ms, that gives about fifteen
            // checks before null is reported.
            awaitBluetoothDevice(System.currentTimeMillis() + 1500L);
            return;
        }

        releaseBluetooth();
        cb.invoke(null);
    }

    /**
     * Reports the bluetooth input device only when it is listed and the bluetooth route is
     * confirmed active. Otherwise it reschedules itself with the same deadline until the deadline
     * passes, then reports null.
     */
    public final void awaitBluetoothDevice(long deadline) {
        c_2 cb = callback;
        if (cb == null) {
            return;
        }
        AudioRoute route = AudioRoute.Bluetooth;
        AudioDeviceInfo device = findDevice(route);
        boolean attached = false;
        if (device != null) {
            boolean result;
            if (Build.VERSION.SDK_INT >= 31) {
                Object value;
                try {
                    AudioDeviceInfo current = audioManager.getCommunicationDevice();
                    // When there is no communication device, -1 maps to no route, so the check is
                    // false.
                    int type = current != null ? current.getType() : -1;
                    value = getMapDevices(type) == route;
                } catch (Throwable th) {
                    value = d_2.g(th);
                }
                // An error while reading the current device counts as not active.
                if (value instanceof Failure) {
                    value = false;
                }
                result = (Boolean) value;
            } else {
                result = audioManager.isBluetoothScoOn();
            }
            if (result) {
                attached = true;
                cb.invoke(device);
            }
        }

        if (!attached) {
            if (System.currentTimeMillis() >= deadline) {
                cb.invoke(null);
            } else {
                // DelayedTask carries the original deadline, so rescheduling never extends it.
                handler.postDelayed(new DelayedTask(this, deadline), 100L);
            }
        }
    }

    /**
     * Returns the first input device, in list order, whose type maps to the route. It returns null
     * when there is none or when listing devices throws.
     */
    public final AudioDeviceInfo findDevice(AudioRoute route) {
        Object result;
        try {
            AudioDeviceInfo[] list = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            result = null;
            for (AudioDeviceInfo device : list) {
                if (getMapDevices(device.getType()) == route) {
                    result = device;
                    break;
                }
            }
        } catch (Throwable th) {
            result = d_2.g(th);
        }
        if (result instanceof Failure) {
            result = null;
        }
        return (AudioDeviceInfo) result;
    }

    public final void releaseBluetooth() {
        if (!bluetoothScoActive) {
            return;
        }
        // The flag is cleared before the system calls, so a failing call still leaves it false and
        // the release is never retried.
        bluetoothScoActive = false;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                audioManager.clearCommunicationDevice();
            } else {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
            }
        } catch (Throwable th) {
            d_2.g(th);
        }
    }

    // maps an AudioDeviceInfo type to its route, or null for devices that are not routed
    private static AudioRoute getMapDevices(int type) {
        switch (type) {
            case 1: // built-in earpiece
                return AudioRoute.Earpiece;
            case 2: // built-in speaker
                return AudioRoute.Speaker;
            case 3: // wired headset
            case 4: // wired headphones
            case 11: // usb device
            case 22: // usb headset
                return AudioRoute.Wired;
            case 7: // bluetooth sco
            case 23: // hearing aid
            case 26: // ble headset
                return AudioRoute.Bluetooth;
            default:
                return null;
        }
    }
}
