package app.base

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The app's haptic feedback: short vibrations for taps, ticks and the ring. Nothing vibrates
 * without a vibrator, or while the haptics setting is off.
 */
class DialogController : B.d_2 {
    @JvmField var vibrator: Vibrator? = null
    @JvmField var hasVibrator = false
    @JvmField var enabled = true

    /** One vibration of [ms] milliseconds at [amplitude] (1..255). */
    fun pulse(amplitude: Int, ms: Long) {
        val v = vibrator ?: return
        if (!hasVibrator || !enabled) return
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(ms, amplitude.coerceIn(1, 255)))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(ms)
            }
        }
    }

    /** A light tick, as for a step of a slider. */
    fun tick() = pulse(40, 6L)

    /** The feedback of a press. */
    fun perform() = pulse(120, 12L)

    /** A strong buzz, as for a long press. */
    fun vibrate() = pulse(255, 30L)

    override fun e() = perform()

    /** Two short pulses: what was asked went through. */
    fun signalSuccess() {
        val v = vibrator ?: return
        if (!hasVibrator || !enabled) return
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 12, 60, 12), intArrayOf(0, 120, 0, 120), -1))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(longArrayOf(0, 12, 60, 12), -1)
            }
        }
    }

    /** A long buzz: what was typed was refused. */
    fun signalFailure() = pulse(255, 60L)

    /** The buzz under the keypad's shake for a wrong code. */
    fun shake() = signalFailure()

    override fun b() = signalFailure()

    /** The dialog closes on a code that went through. */
    fun dismiss() = signalSuccess()

    override fun d() = signalSuccess()

    /** One vibration, as [pulse]. */
    fun vibrate(amplitude: Int, ms: Long) = pulse(amplitude, ms)

    /** Stops a vibration under way. */
    fun cancel() {
        runCatching { vibrator?.cancel() }
    }
}
