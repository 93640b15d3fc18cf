package app.sync

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.exec.TaskRunner
import im.amika.BeaconService
import im.amika.core.GeoPoint
import im.amika.core.LiveUpdate
import im.amika.core.LocationRules
import org.json.JSONArray
import org.json.JSONObject

/**
 * The live locations this device shares: it follows the device's position while any share runs,
 * sends each talk a point when the rules allow, ends shares when they run out, and keeps the list
 * across restarts. BeaconService keeps the process in the foreground meanwhile.
 */
class LocationShareManager(
    private val context: Context,
    /** (uin, LiveUpdate): sends a point of a share to its talk. */
    private val publish: CallbackDispatcher,
    /** (letter id, until): marks the own letter of a share as ended at that time. */
    private val ended: CallbackDispatcher,
    /** uin -> whether the talk still takes the share. */
    @JvmField val store: Function1<Any?, Any?>,
    /** (uin, letter id) -> the point the letter was sent with. */
    private val letterPoint: ChatCallbacks,
) {
    @JvmField val shares = ArrayList<LocationShare>()
    @JvmField val lastPoints = HashMap<String, GeoPoint>()
    private val lastSent = HashMap<String, Long>()
    @JvmField var lastLocation: Location? = null
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val prefs = context.getSharedPreferences("amika.shares", Context.MODE_PRIVATE)
    private val listener = LocationForwarder(0, this)
    private val tick = TaskRunner(7, this)
    private var tracking = false

    init {
        val saved = prefs.getString("shares", null)?.let { runCatching { JSONArray(it) }.getOrNull() }
        val now = System.currentTimeMillis()
        for (i in 0 until (saved?.length() ?: 0)) {
            val o = saved!!.optJSONObject(i) ?: continue
            val share = LocationShare(o.optString("id"), o.optInt("uin"), o.optLong("expiresAt"), o.optLong("startedAt"), o.optBoolean("background"))
            if (share.expiresAt > now) {
                shares.add(share)
                (letterPoint.g(share.uin, share.id) as? GeoPoint)?.let { lastPoints[share.id] = it }
            }
        }
        if (shares.isNotEmpty()) handler.post { startTracking() }
    }

    /** A fix counts when there is none yet, when it is 20 s newer, or when it is no less exact. */
    fun isBetterLocation(location: Location): Boolean {
        val last = lastLocation ?: return true
        val newer = location.time - last.time
        if (newer > 20_000L) return true
        if (newer < -20_000L) return false
        return location.accuracy <= last.accuracy
    }

    fun saveShares() {
        val array = JSONArray()
        for (share in shares) {
            array.put(JSONObject().put("id", share.id).put("uin", share.uin).put("expiresAt", share.expiresAt)
                .put("startedAt", share.startedAt).put("background", share.background))
        }
        prefs.edit().putString("shares", array.toString()).apply()
    }

    @SuppressLint("MissingPermission")
    fun startTracking() {
        if (tracking || shares.isEmpty()) return
        tracking = true
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in LocationProviders.allLocationProviders) {
            runCatching { manager.requestLocationUpdates(provider, 5_000L, 0f, listener, Looper.getMainLooper()) }
        }
        runCatching { ContextCompat.startForegroundService(context, Intent(context, BeaconService::class.java)) }
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 15_000L)
    }

    fun stopTracking() {
        tracking = false
        handler.removeCallbacks(tick)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        runCatching { manager.removeUpdates(listener) }
        runCatching { context.stopService(Intent(context, BeaconService::class.java)) }
    }

    /** Ends [share] at [at]: its talk is told the share is over and its letter shows the end. */
    fun finishShare(share: LocationShare, at: Long, stopped: Boolean) {
        shares.remove(share)
        val point = lastPoints.remove(share.id)
        lastSent.remove(share.id)
        val end = if (stopped) minOf(at, share.expiresAt) else share.expiresAt
        if (point != null && java.lang.Boolean.TRUE == store.invoke(share.uin)) {
            publish.invoke(share.uin, LiveUpdate(share.id, point, end))
        }
        ended.invoke(share.id, end)
    }

    /** Ends the share of letter [id] now. */
    fun stop(id: String) {
        shares.filter { it.id == id }.forEach { finishShare(it, System.currentTimeMillis(), true) }
        saveShares()
        if (shares.isEmpty()) stopTracking()
    }

    /** Forgets the share of letter [id], whose letter is gone, without telling its talk. */
    fun dropLetter(id: String) {
        if (!shares.removeAll { it.id == id }) return
        lastPoints.remove(id)
        lastSent.remove(id)
        saveShares()
        if (shares.isEmpty()) stopTracking()
    }

    /** Ends every share; [quiet] ends them without telling the talks. */
    fun stopAll(quiet: Boolean) {
        val now = System.currentTimeMillis()
        for (share in shares.toList()) {
            if (quiet) { shares.remove(share); lastPoints.remove(share.id); ended.invoke(share.id, now) }
            else finishShare(share, now, true)
        }
        lastSent.clear()
        saveShares()
        stopTracking()
    }

    companion object {
        /** Sends [share]'s talk the fix when the live-location rules allow it. */
        @JvmStatic
        fun publishPoint(manager: LocationShareManager, location: Location, share: LocationShare, now: Long) {
            val point = GeoPoint(
                location.latitude, location.longitude,
                accuracy = if (location.hasAccuracy()) location.accuracy.toDouble() else null,
                heading = if (location.hasBearing()) location.bearing.toDouble() else null,
                until = share.expiresAt, foregroundOnly = share.foregroundOnly, at = now,
            )
            if (!LocationRules.shouldSend(point, manager.lastPoints[share.id], manager.lastSent[share.id], now)) return
            manager.lastPoints[share.id] = point
            manager.lastSent[share.id] = now
            manager.publish.invoke(share.uin, LiveUpdate(share.id, point, share.expiresAt))
        }
    }
}
