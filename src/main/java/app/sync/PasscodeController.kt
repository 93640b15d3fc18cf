/*
 * Runs the app lock. The passcode record and attempt throttle live in the vault, while the away
 * time and biometric flags live in preferences, and Compose states mirror the lock for the
 * screens. markAway saves the time of leaving and may lock at once; onResume checks that time
 * against the auto-lock delay, locks if it has run out, and then offers biometrics. Biometric
 * unlock first probes a keystore sentinel key and lets BiometryGate choose to prompt, adopt a new
 * key, or require the code. Passcode work shares one single-thread dispatcher.
 */
package app.sync

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.base.DialogController
import androidx.core.content.ContextCompat
import im.amika.MainActivity
import im.amika.R
import im.amika.core.BiometryGate
import im.amika.core.Passcode
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class PasscodeController(@JvmField val activity: MainActivity) {
    /**
     * vault below is this store's keyHelper: the record and throttle go there, and flags and the
     * away time go to its prefs.
     */
    @JvmField internal val store = SecureStore(activity)
    @JvmField val vault = store.keyHelper
    /**
     * In-memory copy of the vault record, filled by load and saveRecord and cleared by
     * clearPasscode.
     */
    @JvmField var record: Passcode.Record? = null
    /**
     * Blocks a second prompt while set; this class clears it only when showing a prompt throws.
     */
    @JvmField var prompting = false
    /**
     * Set when tryBiometry declines or shows its prompt; only lockNow clears it.
     */
    @JvmField var bioBusy = false
    // Whether the biometric prompt asks for a tap after a passive match (the prompt's own default).
    @JvmField var confirmationRequired = true
    /**
     * While set, markAway records nothing and onResume offers no biometric prompt.
     */
    @JvmField var screenGuard = false
    @JvmField var pendingJob: DialogController? = null
    internal var actions: AppActions? = null
    @JvmField val locked = mutableStateOf(false)
    @JvmField val screenState = mutableStateOf<Screen>(Unlock)
    @JvmField val recordState = mutableStateOf<Account?>(null)
    @JvmField val guardState = mutableStateOf(false)
    @JvmField val promptActive = mutableStateOf(false)
    /**
     * Set by authenticate; while true, markAway neither records nor locks.
     */
    @JvmField var verifyingFlag = false
    @JvmField val throttleState = mutableStateOf(Passcode.Throttle())
    @JvmField val passcodeSet = mutableStateOf(false)
    @JvmField val biometryEnabled = mutableStateOf(false)
    @JvmField val bioHeld = mutableStateOf(false)
    /**
     * Ignored when no passcode is set, where leaving always counts as Immediately.
     */
    @JvmField val autoLock = mutableStateOf(Passcode.AutoLock.Immediately)
    @JvmField val systemLockPending = mutableStateOf(false)
    /**
     * Strong biometrics only, used both for the availability check and for the tryBiometry prompt.
     */
    val strong = Authenticators.BIOMETRIC_STRONG

    // Any biometric or the device credential.
    val anyAllowed = Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL
    /**
     * Opens every lock surface at once and zeroes the away time, so the next onResume has nothing
     * to expire.
     */
    fun unlock() {
        screenState.value = Unlock
        guardState.value = false
        promptActive.value = false
        locked.value = false
        awayLocked = true
        store.setLong(0L, AWAY)
    }

    /**
     * Without a passcode only a system lock can gate, and its delay is forced to Immediately, so
     * it locks as soon as the app is left.
     */
    fun markAway(now: Long) {
        if (!isGated() || screenGuard || verifyingFlag) return
        store.setLong(now, AWAY)
        val delay = if (hasPasscode()) autoLock.value else Passcode.AutoLock.Immediately
        if (!isLocked() && delay == Passcode.AutoLock.Immediately) lockNow()
    }

    fun onResume() {
        if (!isGated() && screenState.value == Unlock) {
            if (isLocked()) unlock()
            store.setLong(0L, AWAY)
            return
        }
        val away = store.prefs.getLong(AWAY, 0L)
        if (away != 0L) {
            val lock = if (hasPasscode()) autoLock.value else Passcode.AutoLock.Immediately
            // The away time is cleared once judged, so a later resume without a new markAway can't
            // lock on it.
            if (!isLocked() && lock.expired(away, System.currentTimeMillis())) lockNow()
            store.setLong(0L, AWAY)
        }
        if (isLocked() && !prompting && !screenGuard && screenState.value == Unlock) {
            // Rechecks the same conditions after 250 ms, since a prompt, the guard or another
            // screen may have appeared meanwhile.
            activity.window.decorView.postDelayed({
                if (isLocked() && !prompting && !screenGuard && screenState.value == Unlock) tryBiometry()
            }, 250)
        }
    }

    /**
     * Drops the pending system lock in memory and prefs, runs the registered actions, then sets
     * screenshot protection for the new gate.
     */
    fun clearSystemLock() {
        systemLockPending.value = false
        store.prefs.edit().putBoolean("lock.on", false).apply()
        actions?.invoke()
        applySecureFlag(isGated())
    }

    /**
     * From API 33 only the recents screenshot is turned off; older versions set or clear
     * FLAG_SECURE. Failures are swallowed.
     */
    fun applySecureFlag(on: Boolean) {
        runCatching {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> activity.setRecentsScreenshotEnabled(!on)
                on -> activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                else -> activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    fun isLocked(): Boolean = locked.value
    fun hasPasscode(): Boolean = passcodeSet.value
    fun isBiometryEnabled(): Boolean = biometryEnabled.value
    /**
     * True only with no passcode, a pending system lock, and a device that can check a weak
     * biometric or the credential now.
     */
    fun isSystemLocked(): Boolean =
        !hasPasscode() && systemLockPending.value &&
            BiometricManager.from(activity).canAuthenticate(anyAllowed) == BiometricManager.BIOMETRIC_SUCCESS
    fun isGated(): Boolean = hasPasscode() || isSystemLocked()
    /** The setup offer: a passcode can be set while none is, and the offer can be passed over while unlocked. */
    val canSetUp: State<Boolean> get() = mutableStateOf(!hasPasscode())
    /**
     * Each read builds a new State holding the value at that moment.
     */
    val canSkip: State<Boolean> get() = mutableStateOf(!isLocked())
    /** Recovery words are kept for this account, so they can reset a forgotten passcode. */
    fun hasRecovery(): Boolean = store.loadBytes("seed") != null
    fun setGuard(on: Boolean) { guardState.value = on }
    fun setScreen(screen: Screen) { screenState.value = screen }
    fun setBiometryHeld(value: Boolean) { bioHeld.value = value }

    /**
     * Resets the same surfaces as unlock but sets locked, and clears bioBusy and awayLocked; the
     * away time stays for onResume.
     */
    fun lockNow() {
        screenState.value = Unlock
        guardState.value = false
        promptActive.value = false
        bioBusy = false
        locked.value = true
        awayLocked = false
    }

    fun tryBiometry() {
        if (!hasPasscode() || !isBiometryEnabled() || prompting || !canAuthenticate()) return
        val adopted = store.prefs.getLong(BIO_ARMED, 0L) == 1L
        val held = store.prefs.getLong(BIO_HELD, 0L) == 1L
        // Probes the sentinel key: a cipher that initialises, or one refused only for lack of
        // recent authentication, counts as VALID; a permanently invalidated key or any other error
        // is reported as such.
        val state = runCatching {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val key = ks.getKey(BIO_SENTRY, null) as? SecretKey
                ?: return@runCatching BiometryGate.Sentinel.MISSING
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            BiometryGate.Sentinel.VALID
        }.getOrElse { err ->
            when (err) {
                is UserNotAuthenticatedException -> BiometryGate.Sentinel.VALID
                is KeyPermanentlyInvalidatedException -> BiometryGate.Sentinel.INVALIDATED
                else -> BiometryGate.Sentinel.UNAVAILABLE
            }
        }
        if (state == BiometryGate.Sentinel.UNAVAILABLE) {
            bioBusy = true
            return
        }
        // REQUIRE_CODE persists the hold so load restores it; ADOPT prompts only if a fresh
        // sentinel key was made, and marks it armed.
        val allowed = when (BiometryGate.INSTANCE.decide(adopted, state, held)) {
            BiometryGate.Decision.REQUIRE_CODE -> {
                store.setLong(1L, BIO_HELD)
                setBiometryHeld(true)
                false
            }
            BiometryGate.Decision.ADOPT -> {
                if (BiometricSentry.createSentryKey()) {
                    store.setLong(1L, BIO_ARMED)
                    true
                } else {
                    false
                }
            }
            BiometryGate.Decision.ALLOW -> true
        }
        if (!allowed) {
            bioBusy = true
            return
        }
        // If authenticate throws, prompting is reset but bioBusy stays set.
        prompting = true
        bioBusy = true
        val executor = ContextCompat.getMainExecutor(activity)
        val prompt = BiometricPrompt(activity, executor, PasscodeThrottleCallback(this))
        runCatching {
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Amika")
                    .setSubtitle(LocaleHelper.getLocalizedString(activity, R.string.title_passcode))
                    .setDescription(LocaleHelper.getLocalizedString(activity, R.string.biometry_prompt))
                    // Biometrics alone need a way out of the prompt (to the passcode): the prompt
                    // is refused without one.
                    .setNegativeButtonText(LocaleHelper.getLocalizedString(activity, R.string.cancel))
                    .setAllowedAuthenticators(strong)
                    .build(),
            )
        }.onFailure { prompting = false }
    }

    /**
     * No negative button here: with the device credential allowed, the builder rejects one.
     */
    fun promptPasscode() {
        if (prompting) return
        prompting = true
        guardState.value = false
        promptActive.value = false
        val executor = ContextCompat.getMainExecutor(activity)
        val prompt = BiometricPrompt(activity, executor, VoiceRecognitionCallback(this))
        runCatching {
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Amika")
                    .setSubtitle(LocaleHelper.getLocalizedString(activity, R.string.title_passcode))
                    .setAllowedAuthenticators(anyAllowed)
                    .build(),
            )
        }.onFailure {
            prompting = false
        }
    }

    fun canAuthenticate(): Boolean =
        BiometricManager.from(activity).canAuthenticate(strong) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * A null build means the phrase is rejected and nothing is stored; the vault is written before
     * memory is updated.
     */
    suspend fun saveRecord(phrase: String): Boolean {
        val built = withContext(dispatcher) { Passcode.build(phrase) } ?: return false
        withContext(dispatcher) {
            Passcode.setRecord(vault, built)
            Passcode.setThrottle(vault, Passcode.Throttle())
        }
        record = built
        throttleState.value = Passcode.Throttle()
        passcodeSet.value = true
        store.setLong(1L, "passcode.offered")
        // clearSystemLock reapplies the flag itself, so only one branch does it.
        if (!systemLockPending.value) applySecureFlag(isGated()) else clearSystemLock()
        return true
    }

    /**
     * verifyingFlag is raised first so markAway stays idle until the callback settles the result.
     */
    fun authenticate(title: String, onResult: (Boolean) -> Unit) {
        verifyingFlag = true
        val executor = ContextCompat.getMainExecutor(activity)
        val prompt = BiometricPrompt(activity, executor, PasscodeBiometricCallback(this, m4.c_2 { onResult(it as Boolean) }, 0))
        runCatching {
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setAllowedAuthenticators(anyAllowed)
                    .build(),
            )
        }.onFailure {
            verifyingFlag = false
            onResult(false)
        }
    }

    /**
     * Biometry counts as on only with a passcode, and as held only with biometry on; a missing
     * auto-lock value reads as 0.
     */
    fun load() {
        record = Passcode.record(vault)
        passcodeSet.value = record != null
        throttleState.value = Passcode.throttle(vault)
        biometryEnabled.value = hasPasscode() && store.prefs.getLong(BIO_FLAG, 0L) == 1L
        setBiometryHeld(biometryEnabled.value && store.prefs.getLong(BIO_HELD, 0L) == 1L)
        autoLock.value = Passcode.AutoLock.of(store.prefs.getLong(AUTOLOCK, 0L).toInt())
    }

    /**
     * Locking comes after clearPasscode, because that call unlocks once nothing gates, and the
     * lock must hold while the create screen shows.
     */
    suspend fun setPasscode(phrase: String): Boolean {
        val words = Passcode.words(phrase)
        if (!(withContext(dispatcher, PhraseCheckTask(this, words, null) as suspend CoroutineScope.() -> Any?) as Boolean)) return false
        clearPasscode()
        locked.value = true
        awayLocked = false
        setScreen(CreateEvent(true))
        return true
    }

    /**
     * The sentinel key is deleted with its errors ignored.
     */
    fun clearPasscode() {
        Passcode.setRecord(vault, null)
        Passcode.setThrottle(vault, Passcode.Throttle())
        store.setLong(0L, BIO_FLAG)
        store.setLong(0L, BIO_ARMED)
        store.setLong(0L, BIO_HELD)
        runCatching {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(BIO_SENTRY)
        }
        setBiometryHeld(false)
        record = null
        throttleState.value = Passcode.Throttle()
        biometryEnabled.value = false
        passcodeSet.value = false
        // The system lock goes too, so the gate is recomputed before deciding to unlock.
        if (systemLockPending.value) clearSystemLock()
        applySecureFlag(isGated())
        if (!isGated()) unlock()
    }

    /**
     * The armed flag records whether the new key was made; the hold is lifted in prefs only, not
     * in bioHeld.
     */
    fun resetBiometry() {
        runCatching {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(BIO_SENTRY)
        }
        val adopted = BiometricSentry.createSentryKey()
        store.setLong(if (adopted) 1L else 0L, BIO_ARMED)
        store.setLong(0L, BIO_HELD)
    }

    /**
     * Goes through saveRecord, so the phrase is stored as the new record, and unlocks only if it
     * was accepted.
     */
    suspend fun verifyAndUnlock(phrase: String) {
        if (saveRecord(phrase)) {
            unlock()
        }
    }

    suspend fun verifyPasscode(phrase: String): Passcode.Attempt =
        (withContext(dispatcher, PasscodeAttemptJob(this, phrase, null) as suspend CoroutineScope.() -> Any?) as Passcode.Attempt)
            .also { throttleState.value = Passcode.throttle(vault) }

    suspend fun attemptUnlock(phrase: String): Passcode.Attempt {
        val result = verifyPasscode(phrase)
        if (result == Passcode.Attempt.Ok) {
            // On Ok a session check runs on the passcode dispatcher before unlocking; other
            // results are only returned.
            withContext(dispatcher) { SessionCheckTask(this@PasscodeController, 1).run() }
            unlock()
        }
        return result
    }

    companion object {
        /**
         * One thread, so the passcode jobs queued here run one at a time, in order.
         */
        val dispatcher = Executors.newSingleThreadExecutor(app.sync.NamedDaemonThreadFactory(0)).asCoroutineDispatcher()

        /**
         * Volatile so that its writes show on other threads; unlock sets it, and lockNow and
         * setPasscode clear it.
         */
        @Volatile
        @JvmField
        internal var awayLocked = false

        private const val AWAY = "passcode.away"
        private const val BIO_ARMED = "passcode.bioArmed"
        private const val BIO_HELD = "passcode.bioHeld"
        private const val BIO_FLAG = "passcode.biometry"
        private const val AUTOLOCK = "passcode.autoLock"
        private const val BIO_SENTRY = "amika.biometry.sentry"

        /**
         * The first run shows setup once and records that it was offered; later runs unlock
         * straight away.
         */
        @JvmStatic
        fun start(vm: PasscodeController) {
            vm.setGuard(false)
            if (vm.store.prefs.getLong("passcode.offered", 0L) == 0L) {
                vm.store.setLong(1L, "passcode.offered")
                vm.setScreen(ScreenSetup)
            } else {
                vm.unlock()
            }
        }
    }
}
