/*
 * Acts as a one-argument Compose callback whose behaviour is picked by kind: for kind 0 it takes a
 * Context and returns a renderer already receiving the track's frames; for kind 1 it takes a
 * DisposableEffectScope and returns a cleanup handle for location updates, or EmptyEffectResult(1)
 * when disabled. The fields source and target hold different types per kind and are cast back
 * inside invoke.
 */
package app.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.DisposableEffectScope
import app.sync.CleanupHandle
import app.sync.LocationForwarder
import app.sync.LocationProviders
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * Two factories behind one [invoke]: kind 0 builds a [SurfaceViewRenderer] attached to a video
 * track, kind 1 is a location effect that keeps the newest last-known fix and subscribes to
 * location updates.
 */
class MapEffectFactory : m4.c_2 {
    /**
     * Set only to 0 or 1 by the constructors; invoke sends every non-zero value to the location
     * branch.
     */
    val kind: Int
    val source: Any?
    val enabled: Boolean
    val target: Any?

    constructor(eglBase: EglBase, mediaOverlay: Boolean, videoTrack: VideoTrack) {
        kind = 0
        source = eglBase
        enabled = mediaOverlay
        target = videoTrack
    }

    constructor(enabled: Boolean, context: Context, location: J0.b0_2<Location?>) {
        kind = 1
        this.enabled = enabled
        source = context
        target = location
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val context = o as Context
            val renderer = SurfaceViewRenderer(context)
            // Initialised with the shared EGL context before the track adds it as a sink; null
            // registers no renderer events.
            renderer.init((source as EglBase).eglBaseContext, null)
            if (enabled) {
                // Puts this surface in the media overlay layer, above a plain SurfaceView in the
                // same window.
                renderer.setZOrderMediaOverlay(true)
            }
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            renderer.setEnableHardwareScaler(true)
            (target as VideoTrack).addSink(renderer)
            renderer
        }

        else -> {
            val effectScope = o as DisposableEffectScope
            if (!enabled) {
                EmptyEffectResult(1)
            } else {
                val manager = (source as Context).getSystemService("location") as LocationManager
                @Suppress("UNCHECKED_CAST")
                val location = target as J0.b0_2<Location?>
                val listener = LocationForwarder(1, location)
                // Keep only a last-known fix that is newer than the current one.
                for (provider in LocationProviders.allLocationProviders) {
                    // Each provider is wrapped separately, so a provider that throws (for example
                    // without location permission) does not stop the others.
                    runCatching {
                        val lastKnown = manager.getLastKnownLocation(provider)
                        if (lastKnown != null) {
                            if (location.value != null) {
                                // Example: with a stored fix at time 500, a last-known fix at 400
                                // is skipped and one at 600 replaces it.
                                if (lastKnown.time <= location.value!!.time) {
                                    return@runCatching
                                }
                            }
                            location.value = lastKnown
                        }
                    }
                }
                for (provider in LocationProviders.gpsAndPassive) {
                    runCatching {
                        if (manager.isProviderEnabled(provider)) {
                            // Asks for updates every 2000 ms with no minimum distance, delivered
                            // to listener on the main looper.
                            manager.requestLocationUpdates(provider, 2000L, 0.0f, listener, Looper.getMainLooper())
                        }
                    }
                }
                // Returned as the effect's disposal result; it gets manager and listener.
                CleanupHandle(effectScope, manager, listener)
            }
        }
    }
}
