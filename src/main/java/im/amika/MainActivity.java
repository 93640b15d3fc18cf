/*
 * Main activity that wires the app together at launch and routes later intents into observable
 * state. onCreate builds everything in a fixed order: locale, theme and per-contact themes from
 * prefs, server choice and a background remote-config fetch, ChatSync, a lifecycle scope for cache
 * cleanup, the recorders, the passcode state, notification channels, and share, call and answer
 * state, then the Compose content. onNewIntent feeds later intents into the same brought, called
 * and answering holders, so it relies on onCreate having run first. Static volatile fields expose
 * the resumed state, the screen-on flag and a count of result launches to other code.
 */
package im.amika;

import app.tasks.ConfigListener;

import B4.o_2;

import J0.V_2;
import J0.d_2;
import J0.i0_2;

import Q3.FirebaseRemoteConfig;
import Q3.g_2;
import Q3.k_2;

import R0.a_2;

import app.platform.PlatformBridge;

import app.sync.BranchFunction;
import app.sync.CallbackRunnable;
import app.sync.CameraRecorder;
import app.sync.ChatSync;
import app.sync.DraftState;
import app.sync.LocaleHelper;
import app.sync.MainContent;
import app.sync.NotificationHelper;
import app.sync.PasscodeController;
import app.sync.CacheCleanupJob;
import app.sync.ServerConfig;
import app.sync.VoiceRecorder;

import app.ui.ContactPrefs;
import app.ui.Theme;
import app.ui.Themes;

import Z3.Pair;

import a4.MapsKt;
import a4.n_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.S_2;

import c.EdgeToEdge;
import c.SystemBarStyle;

import c5.e_2;

import D1.IntentCompat;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import im.amika.core.Passcode;
import im.amika.core.Server;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import o3.Task;

import q3.FirebaseApp;

import t2.w_2;

import u1.ComposeView;

import v4.StringsKt;
import v4.s_2;

import w4.Dispatchers;
import w4.x_2;

public final class MainActivity extends w_2 {
    /**
     * Read by updateCallWindow and by onCreate, so the flag must be set before either applies it
     * to the window.
     */
    public static volatile boolean keepScreenOn;
    /**
     * Counts result-activity and intent-sender launches since the last onResume, which resets it
     * to 0.
     */
    public static volatile int resultLaunches;
    /**
     * True between onResume and onPause.
     */
    public static volatile boolean resumed;
    /**
     * Weak so that this static does not keep a destroyed activity alive. It is set at the start of
     * onCreate.
     */
    public static WeakReference<MainActivity> instance;
    /**
     * Holds the pending share draft, or null when there is none. Whether it is non-null is what
     * onSaveInstanceState records as amika.sharing.
     */
    public i0_2 brought;
    /**
     * Holds the peer id from amika.whom when it is positive, otherwise null.
     */
    public i0_2 called;
    /**
     * Set from isAnswerIntent at creation and only ever set to true by onNewIntent.
     */
    public i0_2 answering;

    public MainActivity() {
        d_2.P(null);
    }

    /** Keeps the screen on while a video call runs (keepScreenOn), and lets it go off after. */
    public final void updateCallWindow() {
        // The static flag is read at call time, so callers change keepScreenOn first and then call
        // this on the activity.
        if (keepScreenOn) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }

    /** True while the system's do-not-disturb filter lets nothing through. */
    public static boolean isQuietHours() {
        ChatSync sync = ChatSync.instance;
        // Without a ChatSync instance there is no context to query, so it reports false.
        if (sync == null) {
            return false;
        }
        android.app.NotificationManager manager = sync.context.getSystemService(android.app.NotificationManager.class);
        return manager != null && manager.getCurrentInterruptionFilter() == android.app.NotificationManager.INTERRUPTION_FILTER_NONE;
    }

    public static boolean isAnswerIntent(Intent intent) {
        // Both the amika.answer extra and a pass string equal to NotificationHelper.answerToken
        // are required.
        if (intent == null || !intent.getBooleanExtra("amika.answer", false)) return false;
        NotificationHelper notificationHelper = NotificationHelper.secondary;
        String stringExtra = intent.getStringExtra("amika.pass");
        // The check and the clearing share one lock, so a token matches exactly one intent even
        // when two checks race. After a match the stored token is null, so a repeat of the same
        // intent returns false.
        synchronized (notificationHelper) {
            String str = NotificationHelper.answerToken;
            if (str != null && Intrinsics.areEqual(stringExtra, str)) {
                NotificationHelper.answerToken = null;
                return true;
            }
            return false;
        }
    }

    /**
     * Builds a share draft from a SEND or SEND_MULTIPLE intent, or returns null when there is
     * nothing usable.
     */
    public static DraftState parseSharedIntent(Intent intent) {
        List list;
        if (intent == null) return null;
        String action = intent.getAction();
        if (action == null) return null;
        if (!action.equals("android.intent.action.SEND") && !action.equals("android.intent.action.SEND_MULTIPLE")) {
            return null;
        }

        String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
        Uri streamUri;
        // From API 33 the typed IntentCompat getters are used. Below that, the raw extra is read
        // and kept only if it is a Uri.
        if (Build.VERSION.SDK_INT >= 33) {
            streamUri = (Uri) IntentCompat.getStreamUri(intent);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
            streamUri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
        }
        Iterable streamUris = Build.VERSION.SDK_INT >= 33
                ? IntentCompat.getStreamUris(intent)
                : intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        // When there is no URI list, the single stream URI goes through n_2.M to form the
        // iterable.
        if (streamUris == null) {
            streamUris = n_2.M(streamUri);
        }

        // Only content URIs from other apps are taken
        ArrayList accepted = new ArrayList();
        for (Object uriObj : streamUris) {
            Uri uri = (Uri) uriObj;
            Intrinsics.checkNotNullParameter(uri, "uri");
            // A URI with a null authority is rejected along with non-content schemes.
            boolean accept = false;
            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                String authority = uri.getAuthority();
                if (authority != null && !s_2.S(authority, "im.amika", false)) {
                    accept = true;
                }
            }
            if (accept) {
                accepted.add(uriObj);
            }
        }

        // A share with no accepted URIs survives only if it carries non-blank text. For example,
        // plain text gives a draft with an empty list, while a blank text with only rejected URIs
        // gives null.
        if (!accepted.isEmpty()) {
            list = accepted;
        } else if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            return null;
        } else {
            list = accepted;
        }

        String text = (stringExtra == null || StringsKt.isBlank(stringExtra)) ? null : stringExtra;
        String mimeType = intent.getType();
        // A missing MIME type becomes an empty string, never null, in the draft.
        if (mimeType == null) mimeType = "";
        return new DraftState(text, list, mimeType);
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // The base context is replaced before the activity uses it, so resource lookups here go
        // through the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.createLocalizedContext(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned first, so code reaching MainActivity.instance during the rest of setup
        // already finds this activity.
        instance = new WeakReference(this);

        // Restore the saved theme
        i0_2 themeState = ContactPrefs.themeState;
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        SharedPreferences prefs = appContext.getSharedPreferences("amika.theme", 0);
        ContactPrefs.prefs = prefs;
        // A missing preference falls back to the name "classic" before the theme is looked up.
        Theme theme = Themes.findTheme(prefs.getString("current", "classic"));
        themeState.setValue(theme);
        ContactPrefs.defaultThemeState.setValue(themeState.getValue());

        // Load saved contacts, stored as "key=value;key=value"
        String stored = prefs.getString("contacts", null);
        Map names;
        if (stored != null) {
            Iterable entries = StringsKt.r0(stored, new String[]{";"}, 0, 6);
            List mapped = new ArrayList();
            for (Object entry : entries) {
                List pair = StringsKt.r0((String) entry, new String[]{"="}, 0, 6);
                Pair pairVal = null;
                // Only entries that split into exactly two parts become pairs. Anything else, such
                // as "a" or "a=b=c", is skipped without error.
                if (pair.size() == 2) {
                    pairVal = new Pair(pair.get(0), pair.get(1));
                }
                if (pairVal != null) {
                    mapped.add(pairVal);
                }
            }
            names = MapsKt.toMap(mapped);
        } else {
            names = kotlin.collections.MapsKt.emptyMap();
        }
        ContactPrefs.contactThemes.setValue(names);

        // Apply window flags
        if (keepScreenOn) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }

        // Set up edge-to-edge drawing
        EdgeToEdge.a(
                this,
                new SystemBarStyle(0, 0, 0, c.F_2.c),
                new SystemBarStyle(EdgeToEdge.a, EdgeToEdge.b, 0, c.F_2.c)
        );

        // Initialize server configuration by loading app config
        String defaultServer = "https://messenger.example";
        // ServerConfig's static prefs and context are set before anything below reads server
        // settings.
        SharedPreferences configPrefs = getSharedPreferences("amika.tuning", 0);
        ServerConfig.prefs = configPrefs;
        ServerConfig.appContext = getApplicationContext();

        String loadedServerUrl = configPrefs.getString("server_url", null);
        // A missing or empty stored URL falls back to the built-in default, and the help URL
        // follows the same rule.
        String serverNode = (loadedServerUrl != null && loadedServerUrl.length() != 0) ? loadedServerUrl : defaultServer;

        String nodeAlt = configPrefs.getString("server_alt", null);
        String nodeAltValue = (nodeAlt != null && nodeAlt.length() != 0) ? nodeAlt : "";

        String loadedHelpUrl = configPrefs.getString("help_url", null);
        ServerConfig.fallbackServer = (loadedHelpUrl != null && loadedHelpUrl.length() != 0) ? loadedHelpUrl : defaultServer;

        boolean vouched = configPrefs.getBoolean("nodes_vouched", false);

        // A stored node is used only once nodes_vouched is true. Until then the default server is
        // used, and the stored candidate goes to CallbackRunnable on a new thread, so setHome
        // below receives the default.
        if (vouched) {
            ServerConfig.primaryServer = serverNode;
            ServerConfig.signedConfig = nodeAltValue;
        } else {
            ServerConfig.primaryServer = defaultServer;
            ServerConfig.signedConfig = "";
            // Unvouched nodes are checked on a background thread
            Context fetchContext = getApplicationContext();
            new Thread(new CallbackRunnable(serverNode, fetchContext, nodeAltValue, configPrefs, 2)).start();
        }

        // Point the core at the chosen server
        ((Server.Companion) Server.Companion).setHome(ServerConfig.primaryServer);

        ServerConfig.refreshUpdateInfo(false);

        // Best-effort fetch of remote config values
        try {
            // The whole remote-config block is best-effort. Any throw, for example
            // FirebaseApp.getInstance failing when Firebase is not initialized, is wrapped and
            // discarded, and startup continues.
            final FirebaseRemoteConfig remoteConfig = ((k_2) FirebaseApp.getInstance().get(k_2.class)).c();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");

            // These defaults cover the same server keys read from amika.tuning above, plus app
            // version fields, and android_build is a Long.
            Map mapDefaults = MapsKt.v(new Pair[]{
                new Pair("server_url", "https://messenger.example"),
                new Pair("help_url", "https://messenger.example"),
                new Pair("server_alt", ""),
                new Pair("server_url_signed", ""),
                new Pair("server_alt_signed", ""),
                new Pair("help_url_signed", ""),
                new Pair("android_url_signed", ""),
                new Pair("android_build", 0L),
                new Pair("android_version", ""),
                new Pair("android_url", ""),
                new Pair("android_note", "")
            });
            remoteConfig.e(mapDefaults);

            // Minimum fetch interval of 900 seconds
            g_2 baseSettings = new g_2();
            int interval = 900;
            baseSettings.a = interval;

            g_2 fetchSettings = new g_2();
            fetchSettings.a = baseSettings.a;
            N3.h_2 settingsTask = new N3.h_2(remoteConfig, 1, fetchSettings);
            n_2.q(remoteConfig.b, settingsTask);

            Context fetchContext = getApplicationContext();
            // Nothing in onCreate waits for this fetch. The listener gets the remote config,
            // context and tuning prefs, and onCreate carries on with the values already read.
            Task fetchTask = remoteConfig.a();
            BranchFunction branchFunction = new BranchFunction(remoteConfig, fetchContext, configPrefs);
            ConfigListener listener = new ConfigListener(21, branchFunction);
            fetchTask.e(o3.j_2.a, listener);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        // Debuggable builds may override the server from the launch intent
        int appFlags = getApplicationInfo().flags;
        // This override runs after the first setHome, so on the builds this check admits, a
        // launch-intent "server" extra wins.
        if ((appFlags & 2) != 0) {
            Intent intent = getIntent();
            if (intent != null) {
                String overrideServer = intent.getStringExtra("server");
                if (overrideServer != null) {
                    ServerConfig.overrideServer = overrideServer;
                    ((Server.Companion) Server.Companion).setHome(ServerConfig.overrideServer);
                }
            }
        }

        // Initialize ChatSync
        ChatSync chatSync = ChatSync.defaults.getInstance(this);

        PlatformBridge platformBridge = new PlatformBridge(2, this);

        // Scope tied to the activity lifecycle, created on first use
        androidx.lifecycle.x_2 lifecycle = this.a;
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        LifecycleCoroutineScopeImpl scope;
        scopeLoop:
        while (true) {
            // Gets or creates the lifecycle's coroutine scope without locking. When compareAndSet
            // loses to another thread, the inner loop exits once the reference is non-null and the
            // outer loop picks up that stored scope. Only the winner starts the p_2 job, so just
            // one scope is ever stored.
            AtomicReference scopeRef = lifecycle.a;
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            CoroutineContext scopeContext = e_2.z(kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null), o_2.a.f);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    x_2.r(scope, o_2.a.f, 0, new androidx.lifecycle.p_2(scope, null), 2);
                    break scopeLoop;
                }
            } while (scopeRef.get() == null);
        }
        // Cache cleanup runs on Dispatchers.IO inside the lifecycle scope, with the platform
        // bridge passed in.
        x_2.r(scope, Dispatchers.IO, 0, new CacheCleanupJob(platformBridge, null), 2);

        // Initialize recorders and passcode controller
        VoiceRecorder voiceRecorder = new VoiceRecorder(this);
        CameraRecorder cameraRecorder = new CameraRecorder(this);
        PasscodeController passcodeState = new PasscodeController(this);

        // Shared content is only taken when not launched from history
        DraftState draftState = null;
        Intent shareIntent = getIntent();
        boolean isShared = shareIntent != null && (shareIntent.getFlags() & 0x00100000) == 0;

        // Restore or create share state
        boolean restoredSharing = savedInstanceState != null
            ? savedInstanceState.getBoolean("amika.sharing", false)
            : isShared;

        // After recreation the saved amika.sharing flag decides, not the intent flags. For
        // example, a draft still pending at rotation is parsed again from getIntent, while a draft
        // already cleared is not, even though the intent is still a SEND.
        if (restoredSharing) {
            draftState = parseSharedIntent(getIntent());
        }

        // brought, called and answering are created in onCreate, and onNewIntent throws if any of
        // them is still uninitialized.
        brought = d_2.O(draftState, V_2.f);

        // Setup notification channels
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Channel names and descriptions come from the localized resources, so they follow the
            // app's chosen language.
            Resources res = LocaleHelper.createLocalizedContext(this).getResources();

            NotificationChannel talkChannel = new NotificationChannel(
                "amika.talk", res.getString(2131821542), NotificationManager.IMPORTANCE_HIGH
            );
            talkChannel.setDescription(res.getString(2131821543));
            talkChannel.enableVibration(true);

            NotificationChannel quietChannel = new NotificationChannel(
                "amika.quiet", res.getString(2131821548), NotificationManager.IMPORTANCE_LOW
            );
            quietChannel.setDescription(res.getString(2131821549));
            quietChannel.setSound(null, null);
            quietChannel.enableVibration(false);

            // Ringing channel with the default ringtone
            NotificationChannel ringingChannel = new NotificationChannel(
                "amika.ringing", res.getString(2131821540), NotificationManager.IMPORTANCE_HIGH
            );
            ringingChannel.setDescription(res.getString(2131821541));
            // The ringing channel is the only one with a custom sound, the default ringtone with
            // its own audio attributes.
            ringingChannel.setSound(
                RingtoneManager.getDefaultUri(1),
                new AudioAttributes.Builder()
                    .setUsage(6)
                    .setContentType(4)
                    .build()
            );
            ringingChannel.enableVibration(true);

            NotificationChannel ongoingChannel = new NotificationChannel(
                "amika.ongoing", res.getString(2131821546), NotificationManager.IMPORTANCE_LOW
            );
            ongoingChannel.setDescription(res.getString(2131821547));
            ongoingChannel.setSound(null, null);
            ongoingChannel.enableVibration(false);

            // Muted channel, without badge
            NotificationChannel mutedChannel = new NotificationChannel(
                "amika.muted", res.getString(2131821544), NotificationManager.IMPORTANCE_LOW
            );
            mutedChannel.setDescription(res.getString(2131821545));
            mutedChannel.setSound(null, null);
            mutedChannel.enableVibration(false);
            // The muted channel is the only one that turns off the launcher badge.
            mutedChannel.setShowBadge(false);

            // Register all channels
            notificationManager.createNotificationChannels(
                n_2.L(new NotificationChannel[]{talkChannel, quietChannel, mutedChannel, ringingChannel, ongoingChannel})
            );
        }

        // Initialize intent-based state
        Intent launchIntent = getIntent();
        Integer callState = null;
        if (launchIntent != null) {
            int whomValue = launchIntent.getIntExtra("amika.whom", 0);
            // Zero or a negative value means no call target and is stored as null.
            callState = whomValue > 0 ? Integer.valueOf(whomValue) : null;
        }
        called = d_2.O(callState, V_2.f);

        // This call consumes the answer token, so a later check of the same intent returns false.
        Boolean answeringState = isAnswerIntent(getIntent());
        answering = d_2.O(answeringState, V_2.f);

        // Load passcode settings and apply secure flag
        passcodeState.load();
        boolean shouldLock = passcodeState.store.prefs.getBoolean("lock.on", false);
        passcodeState.systemLockPending.setValue(Boolean.valueOf(shouldLock));
        passcodeState.applySecureFlag(passcodeState.isGated());

        // Check if passcode should be enforced based on last away time
        long awayTimestamp = passcodeState.store.prefs.getLong("passcode.away", 0L);
        // A gated app locks at launch in two cases. It locks when an away time is recorded and the
        // auto-lock rule says it has expired, using Immediately when no passcode is set. It also
        // locks when no away time is recorded and awayLocked is false. When the app is gated but
        // the time has not expired, locked is left unchanged.
        if (passcodeState.isGated() && (awayTimestamp != 0L
                ? (passcodeState.hasPasscode()
                        ? (Passcode.AutoLock) passcodeState.autoLock.getValue()
                        : Passcode.AutoLock.Immediately).expired(awayTimestamp, System.currentTimeMillis())
                : !PasscodeController.awayLocked)) {
            passcodeState.lockNow();
        } else if (!passcodeState.isGated()) {
            Boolean falseVal = Boolean.FALSE;
            passcodeState.locked.setValue(falseVal);
        }

        // Create content composable
        MainContent mainContent = new MainContent(this, chatSync, platformBridge, voiceRecorder, cameraRecorder, passcodeState);
        // The content lambda wraps MainContent, which receives every object built above.
        a_2 composeContent = new a_2(-2076231431, mainContent, true);

        // Set content view using ComposeView
        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View existingView = container.getChildAt(0);
        ComposeView composeView = existingView instanceof ComposeView ? (ComposeView) existingView : null;

        // An existing ComposeView in the content frame is reused and only given new content, which
        // avoids adding a second view.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
        } else {
            composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
            // Make this activity the owner of the view tree
            View decorView = getWindow().getDecorView();
            // Each owner is set only where none exists yet, so owners installed earlier are kept,
            // and all are in place before setContentView attaches the view.
            if (S_2.e(decorView) == null) {
                S_2.h(decorView, this);
            }
            if (S_2.f(decorView) == null) {
                decorView.setTag(2131362000, this);
            }
            if (G.h_2.o(decorView) == null) {
                decorView.setTag(2131361999, this);
            }
            setContentView(composeView, d.f_2.a);
        }
    }

    @Override
    public final void onNewIntent(Intent what) {
        Intrinsics.checkNotNullParameter(what, "what");
        super.onNewIntent(what);
        // Later getIntent calls, including those in isAnswerIntent callers and after recreation,
        // see this newer intent.
        setIntent(what);

        // Handle shared content
        DraftState draftState = parseSharedIntent(what);
        // An intent that is not a usable share leaves any pending draft as it was.
        if (draftState != null) {
            i0_2 brought = this.brought;
            if (brought == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brought");
                throw null;
            }
            brought.setValue(draftState);
        }

        // Handle call intent
        int whom = what.getIntExtra("amika.whom", 0);
        Integer whomObj = whom > 0 ? Integer.valueOf(whom) : null;
        // A call target is replaced only by a positive peer id. Otherwise the previous one stays.
        if (whomObj != null) {
            int whomValue = whomObj.intValue();
            i0_2 called = this.called;
            if (called == null) {
                Intrinsics.throwUninitializedPropertyAccessException("called");
                throw null;
            }
            called.setValue(whomValue);
        }

        // Handle answer intent
        if (isAnswerIntent(what)) {
            i0_2 answeringState = this.answering;
            if (answeringState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answering");
                throw null;
            }
            answeringState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        try {
            ChatSync chatSync = ChatSync.instance;
            if (chatSync != null) {
                // Waking sync is best-effort, and any throw is swallowed so resume always
                // completes.
                chatSync.wake();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // The count restarts at each resume, so it only reflects launches made since the activity
        // last came to the front.
        resultLaunches = 0;
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.onSaveInstanceState(state);
        i0_2 brought = this.brought;
        // The result is true only when a draft is pending, and onCreate reads it back to decide
        // whether to parse the share again.
        state.putBoolean("amika.sharing", brought != null && brought.getValue() != null);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The count is raised before delegating, so it already includes this launch when super
        // runs.
        resultLaunches++;
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The counter is shared with startActivityForResult, so both kinds of result launch add to
        // one total.
        resultLaunches++;
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
