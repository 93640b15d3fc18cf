package im.amika

import app.sync.CallNotifications
import compat.ForegroundCompat

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

class Duty : Service() {

  private var wakeLock: PowerManager.WakeLock? = null
  private var wifiLock: WifiManager.WifiLock? = null

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Missing extras fall back to peer 0 and an audio-only call.
    val whom = intent?.getIntExtra("amika.whom", 0) ?: 0
    val video = intent?.getBooleanExtra("amika.duty.video", false) ?: false
    // Сервис уже держит вызов — только обновляем уведомление под новый вызов.
    if (active != null) {
      active = whom to video
      runCatching {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A failure here is ignored, and the running call keeps its previous notification.
        nm.notify(2000017, CallNotifications.buildOngoingNotification(this, whom, video))
      }
      return START_NOT_STICKY
    }
    val res = runCatching {
      val notice = CallNotifications.buildOngoingNotification(this, whom, video)
      // Foreground service types exist only from API 29 (Q), so older versions pass 0.
      val kinds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Камера — только для видео; микрофон — всегда.
        val media = if (video) {
          ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
        } else 0
        media or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
      } else 0
      ForegroundCompat.startForeground(this, notice, kinds)
      // active is set only after startForeground succeeds, so a failed start leaves it null.
      active = whom to video
      acquireLocks()
    }
    // Не удалось выйти на передний план — сервис не нужен.
    if (res.isFailure) stopSelf()
    // If the process is killed, the system does not recreate the service on its own.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    // Cleared first, so the next start is handled as a new call and not as an update.
    active = null
    // Each release runs on its own, so a failure releasing one lock still lets the other go.
    runCatching { wakeLock?.release() }
    runCatching { wifiLock?.release() }
    wakeLock = null
    wifiLock = null
    super.onDestroy()
  }

  // PARTIAL_WAKE_LOCK держит CPU на время звонка (не дольше 4 часов), Wi-Fi lock
  // держит Wi-Fi в режиме высокой производительности. Ошибки захвата не мешают звонку.
  @Suppress("DEPRECATION")
  private fun acquireLocks() {
    runCatching {
      val pm = getSystemService(POWER_SERVICE) as PowerManager
      val lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "amika:call")
      // The lock is not reference counted, so one release() frees it however many times acquire
      // ran.
      lock.setReferenceCounted(false)
      // 4 * 60 * 60 * 1000 = 14,400,000 ms, after which the lock drops even if onDestroy never
      // runs.
      lock.acquire(4 * 60 * 60 * 1000L)
      wakeLock = lock
    }
    runCatching {
      val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
      @Suppress("DEPRECATION")
      val lock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "amika:call")
      lock.setReferenceCounted(false)
      lock.acquire()
      wifiLock = lock
    }
  }

  companion object {
    // Текущий вызов: Pair<собеседник, видео>; null — сервис вызов не держит.
    @Volatile var active: Pair<Int, Boolean>? = null
  }
}
