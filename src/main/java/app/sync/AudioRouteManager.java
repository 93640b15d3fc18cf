/*
 * Tracks and switches the audio output used for calls, publishing the chosen route, the device
 * choices and the selected device id through setValue on selectedRoute, deviceList and
 * selectedDeviceId. availableDevices turns the system's device list into Choice entries,
 * availableRoutes reduces them to a set of routes, and refreshRoutes republishes them and can read
 * back the system's current device. setRoute applies a route on the platform, through
 * setCommunicationDevice from API 31 or through speakerphone and Bluetooth SCO calls below it.
 * autoSelectRoute and toggleSpeaker decide which route to request, and both setRoute and
 * autoSelectRoute do nothing until started is true.
 */
package app.sync;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.tasks.RouteCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AudioRouteManager {

    /**
     * Route shown as selected. setRoute writes the requested route here, and refreshRoutes(true)
     * overwrites it with what the system reports, so it can differ from currentRoute.
     */
    public final J0.i0_2 selectedRoute;
    /**
     * Choices from the latest availableDevices call, republished by every refreshRoutes.
     */
    public final J0.i0_2 deviceList;
    /**
     * Id of the device last applied or reported. Its initial value, 0, is also what setRoute reads
     * as no particular device.
     */
    public final J0.i0_2 selectedDeviceId;

    public final AudioManager audioManager;
    public final RouteCallback deviceCallback;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    public final Handler handler;
    public final AudioDeviceListener routeTask;
    /**
     * Checked by setRoute and autoSelectRoute; while it is false, both return without touching the
     * platform or the published values.
     */
    public boolean started;
    public CommunicationDeviceListener scope;
    /**
     * Routes seen on the previous autoSelectRoute pass, passed with the current routes to a4.F_2.I
     * to get addedRoutes.
     */
    public Set previousRoutes;
    /**
     * When set, the fallback in autoSelectRoute picks Speaker even if an Earpiece is available.
     */
    public boolean preferSpeaker;
    /**
     * Last route requested through setRoute. Unlike selectedRoute, refreshRoutes never overwrites
     * it.
     */
    public AudioRoute currentRoute;

    public AudioRouteManager(AudioManager sound) {
        AudioManager audioManager = sound;
        n4.j_2.f(audioManager, "sound");
        this.audioManager = audioManager;
        // The published route and currentRoute both start at Earpiece, and the device id starts at
        // 0.
        this.selectedRoute = J0.d_2.O(AudioRoute.Earpiece, J0.V_2.f);
        this.deviceList = J0.d_2.O(a4.v_2.a, J0.V_2.f);
        this.selectedDeviceId = J0.d_2.O(0, J0.V_2.f);
        this.previousRoutes = a4.x_2.a;
        this.currentRoute = AudioRoute.Earpiece;
        this.handler = new Handler(Looper.getMainLooper());
        this.routeTask = new AudioDeviceListener(0, this);
        this.deviceCallback = new RouteCallback(26, this);
    }

    /**
     * Builds the choices offered for output: one per non-Bluetooth route, plus Bluetooth devices
     * filtered by name. A query that throws is caught here and is not rethrown to the caller.
     */
    public final List availableDevices() {
        Object allDevices;
        try {
            // From API 31 the list of available communication devices is used. Older versions read
            // getDevices instead and convert the array with a4.l_2.T.
            if (Build.VERSION.SDK_INT >= 31) {
                allDevices = this.audioManager.getAvailableCommunicationDevices();
                n4.j_2.e(allDevices, "getAvailableCommunicationDevices(...)");
            } else {
                AudioDeviceInfo[] outputs = this.audioManager.getDevices(2);
                n4.j_2.e(outputs, "getDevices(...)");
                allDevices = a4.l_2.T(outputs);
            }
        } catch (Throwable e) {
            allDevices = N4.d_2.g(e);
        }
        // If the value is a kotlin.Result.Failure, a4.v_2.a is iterated in its place, so the loop
        // never casts the failure object.
        List devices = (List) (allDevices instanceof kotlin.Result.Failure ? a4.v_2.a : allDevices);
        // Records the non-Bluetooth routes already added, so the first device of each such route
        // supplies the id of its single choice.
        HashSet seenRoutes = new HashSet<>();
        ArrayList<Choice> choices = new ArrayList<>();
        label_1:
        for (AudioDeviceInfo audioDeviceInfo : (List<AudioDeviceInfo>) devices) {
            AudioRoute route;
            // Type codes other than the nine listed map to null, and that device is dropped. The
            // same table is repeated in refreshRoutes and setRoute, so any change here must be
            // copied there.
            switch (audioDeviceInfo.getType()) {
                default: {
                    route = null;
                    break;
                }
                case 26:
                case 23:
                case 7: {
                    route = AudioRoute.Bluetooth;
                    break;
                }
                case 22:
                case 11:
                case 3:
                case 4: {
                    route = AudioRoute.Wired;
                    break;
                }
                case 2: {
                    route = AudioRoute.Speaker;
                    break;
                }
                case 1: {
                    route = AudioRoute.Earpiece;
                    break;
                }
            }
            if (route == null) {
                continue;
            }
            // Every Bluetooth device is listed on its own; other routes appear once
            if (route != AudioRoute.Bluetooth && !seenRoutes.add(route)) {
                continue;
            }
            // Only Bluetooth choices carry the device's product name. Other routes get null, and a
            // Bluetooth device without a product name also gets null.
            String s;
            if (route == AudioRoute.Bluetooth) {
                final CharSequence productName = audioDeviceInfo.getProductName();
                s = ((productName != null) ? productName.toString() : null);
            }
            else {
                s = null;
            }
            // A Bluetooth device is still skipped when n4.j_2.b(choice.name, s) holds for an
            // earlier Bluetooth choice; in that case the earlier device keeps its id in the list.
            if (route == AudioRoute.Bluetooth && !choices.isEmpty()) {
                for (final Choice choice : choices) {
                    if (choice.out == route && n4.j_2.b(choice.name, s)) {
                        // Jumps to the next device in the outer loop, not to the next choice.
                        continue label_1;
                    }
                }
            }
            choices.add(new Choice(route, s, audioDeviceInfo.getId()));
        }
        // Only below API 31, and only when at least one Wired choice exists, is the list also
        // passed through a4.s_2.f0 with ChatMediaMapper(1). The loop only searches for any Wired
        // entry.
        if (Build.VERSION.SDK_INT < 31 && !choices.isEmpty()) {
            final Iterator iterator2 = choices.iterator();
            boolean b;
            while (true) {
                if (!iterator2.hasNext()) {
                    b = false;
                    break;
                }
                if (((Choice) iterator2.next()).out == AudioRoute.Wired) {
                    b = true;
                    break;
                }
            }
            if (b) {
                a4.s_2.f0(choices, new ChatMediaMapper(1));
            }
        }
        return a4.m_2.A0(choices, new OrderComparator(1));
    }

    /**
     * Reduces the current choices to their routes. Several Bluetooth choices add the same route,
     * and the returned Set holds it once.
     */
    public final Set availableRoutes() {
        final Iterable devices = this.availableDevices();
        final Collection collection = new ArrayList(a4.o_2.a0(devices, 10));
        for (final Choice choice : (Iterable<Choice>) devices) {
            collection.add(choice.out);
        }
        return a4.m_2.J0(collection);
    }

    /**
     * Republishes the device list. When b is true on API 31 or later, it also syncs selectedRoute
     * and selectedDeviceId to the system's current communication device. setRoute passes false so
     * the route it just published is not replaced; autoSelectRoute passes true when it switches
     * nothing.
     */
    public final void refreshRoutes(final boolean b) {
        final List availableDevices = this.availableDevices();
        this.deviceList.setValue(availableDevices);
        if (b && Build.VERSION.SDK_INT >= 31) {
            Object communicationDevice;
            try {
                communicationDevice = this.audioManager.getCommunicationDevice();
            } catch (Throwable e) {
                communicationDevice = N4.d_2.g(e);
            }
            AudioRoute value = null;
            final AudioDeviceInfo audioDeviceInfo3 =
                    (AudioDeviceInfo) (communicationDevice instanceof kotlin.Result.Failure ? null : communicationDevice);
            // If the device cannot be read, or its type is not in the table, the previous
            // selection stays published.
            if (audioDeviceInfo3 != null) {
                switch (audioDeviceInfo3.getType()) {
                    default: {
                        value = null;
                        break;
                    }
                    case 26:
                    case 23:
                    case 7: {
                        value = AudioRoute.Bluetooth;
                        break;
                    }
                    case 22:
                    case 11:
                    case 3:
                    case 4: {
                        value = AudioRoute.Wired;
                        break;
                    }
                    case 2: {
                        value = AudioRoute.Speaker;
                        break;
                    }
                    case 1: {
                        value = AudioRoute.Earpiece;
                        break;
                    }
                }
                if (value != null) {
                    this.selectedRoute.setValue(value);
                    this.selectedDeviceId.setValue(audioDeviceInfo3.getId());
                }
            }
        }
    }

    /**
     * Applies route value, preferring the device whose id is n; an n of 0 means any device of that
     * route. The route is published and stored in currentRoute before the platform call, so both
     * stay set even when no matching device exists or the call throws and the catch absorbs it.
     * selectedDeviceId changes only when a device is actually applied.
     */
    public final void setRoute(final AudioRoute value, final int n) {
        n4.j_2.f(value, "out");
        if (!this.started) {
            return;
        }
        this.selectedRoute.setValue(value);
        this.currentRoute = value;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                final Iterable availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
                n4.j_2.e(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
                AudioDeviceInfo audioDeviceInfo2 = null;
                // First look for the requested device id, then for any device of the route
                for (final Object next : availableCommunicationDevices) {
                    final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) next;
                    // If the id is found but its type maps to another route, that device is
                    // ignored and the scan goes on, ending in the per-route search below.
                    if (n == 0 || audioDeviceInfo.getId() != n) {
                        continue;
                    }
                    AudioRoute audioRoute;
                    switch (audioDeviceInfo.getType()) {
                        default: {
                            audioRoute = null;
                            break;
                        }
                        case 26:
                        case 23:
                        case 7: {
                            audioRoute = AudioRoute.Bluetooth;
                            break;
                        }
                        case 22:
                        case 11:
                        case 3:
                        case 4: {
                            audioRoute = AudioRoute.Wired;
                            break;
                        }
                        case 2: {
                            audioRoute = AudioRoute.Speaker;
                            break;
                        }
                        case 1: {
                            audioRoute = AudioRoute.Earpiece;
                            break;
                        }
                    }
                    if (audioRoute == value) {
                        audioDeviceInfo2 = audioDeviceInfo;
                        break;
                    }
                }
                // For example, value Bluetooth with n 42: a Bluetooth device with id 42 is chosen.
                // If id 42 is absent or belongs to a wired device, the first Bluetooth device in
                // the list is used instead.
                if (audioDeviceInfo2 == null) {
                    for (final Object next2 : availableCommunicationDevices) {
                        final AudioDeviceInfo audioDeviceInfo3 = (AudioDeviceInfo) next2;
                        AudioRoute audioRoute2;
                        switch (audioDeviceInfo3.getType()) {
                            default: {
                                audioRoute2 = null;
                                break;
                            }
                            case 26:
                            case 23:
                            case 7: {
                                audioRoute2 = AudioRoute.Bluetooth;
                                break;
                            }
                            case 22:
                            case 11:
                            case 3:
                            case 4: {
                                audioRoute2 = AudioRoute.Wired;
                                break;
                            }
                            case 2: {
                                audioRoute2 = AudioRoute.Speaker;
                                break;
                            }
                            case 1: {
                                audioRoute2 = AudioRoute.Earpiece;
                                break;
                            }
                        }
                        if (audioRoute2 == value) {
                            audioDeviceInfo2 = audioDeviceInfo3;
                            break;
                        }
                    }
                }
                if (audioDeviceInfo2 != null) {
                    this.audioManager.setCommunicationDevice(audioDeviceInfo2);
                    this.selectedDeviceId.setValue(audioDeviceInfo2.getId());
                }
            }
            else {
                // Below API 31 there are three outcomes. Speaker turns speakerphone on, and
                // Bluetooth starts SCO. Wired and Earpiece both turn speakerphone off and switch
                // off SCO if it is on.
                this.audioManager.setSpeakerphoneOn(value == AudioRoute.Speaker);
                if (value == AudioRoute.Bluetooth) {
                    this.audioManager.startBluetoothSco();
                    this.audioManager.setBluetoothScoOn(true);
                }
                else if (this.audioManager.isBluetoothScoOn()) {
                    this.audioManager.setBluetoothScoOn(false);
                    this.audioManager.stopBluetoothSco();
                }
            }
        } catch (Throwable e) {
            N4.d_2.g(e);
        }
        // Runs even after a failed or skipped switch, so the device list still reflects the
        // current hardware.
        this.refreshRoutes(false);
    }

    /**
     * Picks a route after the set of devices changes. A Wired route in addedRoutes wins first,
     * then a Bluetooth one; otherwise the route changes only when currentRoute is no longer
     * available. previousRoutes is replaced before setRoute, so the next pass compares against
     * this one.
     */
    public final void autoSelectRoute() {
        if (!this.started) {
            return;
        }
        final Set availableRoutes = this.availableRoutes();
        final Set addedRoutes = a4.F_2.I(availableRoutes, (Iterable) this.previousRoutes);
        AudioRoute audioRoute;
        // For example, say currentRoute is Bluetooth and the available routes are now only
        // Earpiece and Speaker. Then addedRoutes holds neither Wired nor Bluetooth, and the
        // current route is gone. With preferSpeaker false, the choice falls to Earpiece.
        if (!addedRoutes.contains(AudioRoute.Wired)) {
            if (addedRoutes.contains(AudioRoute.Bluetooth)) {
                // Null means the route is already current, and the pass then only re-syncs through
                // refreshRoutes(true).
                audioRoute = ((this.currentRoute != AudioRoute.Bluetooth) ? AudioRoute.Bluetooth : null);
            }
            else if (!availableRoutes.contains(this.currentRoute)) {
                if (!availableRoutes.contains(AudioRoute.Wired)) {
                    AudioRoute audioRoute2;
                    if (availableRoutes.contains(AudioRoute.Bluetooth)) {
                        audioRoute2 = AudioRoute.Bluetooth;
                    }
                    else if (!this.preferSpeaker) {
                        if (availableRoutes.contains(AudioRoute.Earpiece)) {
                            audioRoute2 = AudioRoute.Earpiece;
                        }
                        else {
                            audioRoute2 = AudioRoute.Speaker;
                        }
                    }
                    else {
                        audioRoute2 = AudioRoute.Speaker;
                    }
                    audioRoute = audioRoute2;
                }
                else {
                    audioRoute = AudioRoute.Wired;
                }
            }
            else {
                audioRoute = null;
            }
        }
        else {
            AudioRoute audioRoute3;
            if (this.currentRoute != AudioRoute.Wired) {
                audioRoute3 = AudioRoute.Wired;
            }
            else {
                audioRoute3 = null;
            }
            audioRoute = audioRoute3;
        }
        // Updated on every pass that gets past the started check, including passes that switch
        // nothing.
        this.previousRoutes = availableRoutes;
        if (audioRoute != null) {
            this.setRoute(audioRoute, 0);
        }
        else {
            // With nothing to switch, the published selection is refreshed from the system
            // instead.
            this.refreshRoutes(true);
        }
    }

    /**
     * Decides from selectedRoute, not from currentRoute. From Speaker it moves to Wired, then
     * Bluetooth, then Earpiece, or back to Speaker if none of these exists; from any other route
     * it moves to Speaker. setRoute ignores the request until started is true.
     */
    public final void toggleSpeaker() {
        AudioRoute audioRoute;
        if ((AudioRoute) this.selectedRoute.getValue() == AudioRoute.Speaker) {
            final Set availableRoutes = this.availableRoutes();
            if (availableRoutes.contains(AudioRoute.Wired)) {
                audioRoute = AudioRoute.Wired;
            }
            else if (availableRoutes.contains(AudioRoute.Bluetooth)) {
                audioRoute = AudioRoute.Bluetooth;
            }
            else if (availableRoutes.contains(AudioRoute.Earpiece)) {
                audioRoute = AudioRoute.Earpiece;
            }
            else {
                audioRoute = AudioRoute.Speaker;
            }
        }
        else {
            audioRoute = AudioRoute.Speaker;
        }
        this.setRoute(audioRoute, 0);
    }
}
