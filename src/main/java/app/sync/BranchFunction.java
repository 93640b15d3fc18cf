/*
 * One class stands in for many different one-argument callbacks. The int switching is fixed when
 * the object is built and picks which branch of invoke runs, and the three Object slots hold
 * whatever that branch casts them to. The typed constructors set switching to 1, 2, 4 or 14 and
 * place their arguments into slots in an order that branch expects; the two generic constructors
 * take switching from the caller. The branches cover opening and marking talks read, passcode
 * prompts, saving one-time private keys, applying remote server configuration, and UI work on
 * layers, drawing and lifecycle effects. Each branch returns Unit.INSTANCE except the two
 * DisposableEffect branches, 6 and 9, which return their dispose object.
 */
package app.sync;

import app.ui.AppColors;
import app.ui.AttachmentFieldKt;
import app.ui.ChatListContent;
import app.ui.DelayedLetterCallback;
import app.ui.EmojiBoardState;
import app.ui.FloatAnimator;
import app.ui.LifecycleForwarder;
import app.ui.ListItemAccessor;
import app.ui.LocationState;
import app.ui.MediaType;
import app.ui.SecondaryComposables;
import app.ui.SensorRegistration;
import app.ui.StackState;
import app.ui.StickerPanelState;
import app.ui.SwipeState;
import app.ui.ThemeIndex;
import app.ui.ValueMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import im.amika.MainActivity;
import im.amika.core.ChatMutes;
import im.amika.core.Server;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BranchFunction implements m4.c_2 {
    /**
     * The three slots are untyped, and what each one holds depends on switching, so a constructor
     * and the branch that reads it must agree on slot order. A wrong type only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke. Any value other than 0 to 16 falls into the default branch,
     * which casts first to Function1, second to J0.b0_2 and third to a1.h_2.
     */
    public final int switching;

    /**
     * Used for branch 4: the remote config, context and preferences go into first, second and
     * third, matching the casts in that branch.
     */
    public BranchFunction(Q3.b_2 remoteConfig, Context context, SharedPreferences sharedPreferences) {
        this.switching = 4;
        String currentServer = ServerConfig.primaryServer;
        this.first = remoteConfig;
        this.second = context;
        this.third = sharedPreferences;
    }

    /**
     * Used for branch 2: the store goes into first and the controller into second, which is not
     * the parameter order.
     */
    public BranchFunction(PasscodeController passcodeController, Context context, ChatSync chatStore) {
        this.switching = 2;
        this.second = passcodeController;
        this.third = context;
        this.first = chatStore;
    }

    /**
     * Used for branch 1: the store goes into first and the stack into second, as that branch reads
     * them.
     */
    public BranchFunction(StackState stackState, ChatSync chatStore, Context context) {
        this.switching = 1;
        this.second = stackState;
        this.first = chatStore;
        this.third = context;
    }

    /**
     * Generic constructor for a branch that keeps a MutableState in second; the caller supplies
     * switching.
     */
    public BranchFunction(Object firstValue, Object thirdValue, androidx.compose.runtime.MutableState mutableState, int switching) {
        this.switching = switching;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = mutableState;
    }

    public BranchFunction(Object firstValue, Object secondValue, Object thirdValue, int switching) {
        this.switching = switching;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Used for branch 14: the slots are filled in reverse parameter order, with the callback in
     * first, the state in second and the scope in third.
     */
    public BranchFunction(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, Function1 function1) {
        this.switching = 14;
        this.third = coroutineScope;
        this.second = mutableState;
        this.first = function1;
    }

    /**
     * Runs the branch chosen by switching. The input type differs by branch: Map for 0 and 3,
     * Store.Talk for 1, Function1 for 2, Boolean for 4 and 11, and an Integer for the default
     * branch. Input of any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.switching) {
            case 0:
                Map map = (Map) input;
                Intrinsics.checkNotNullParameter(map, "given");
                // The pending pair is taken and cleared before the results are checked. A denied
                // result therefore still drops the pending request, and a later result with no
                // pending pair does nothing.
                J0.b0_2 pendingState = (J0.b0_2) this.second;
                kotlin.Pair pair = (kotlin.Pair) pendingState.getValue();
                pendingState.setValue(null);
                if (pair != null) {
                    // continue only when every value in the map is true
                    boolean allTrue = true;
                    Iterable values = map.values();
                    // An empty map skips the loop and counts as all granted, so a pending pair
                    // still leads to the talk lookup.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if (!((Boolean) it.next()).booleanValue()) {
                                allTrue = false;
                                break;
                            }
                        }
                    }
                    if (!allTrue) {
                        return Unit.INSTANCE;
                    }
                    // The pair's first value is the talk number given to findTalk, and its second
                    // is the video flag. If no talk matches, nothing is launched.
                    int intValue = ((Number) pair.getFirst()).intValue();
                    ChatSync chatStore = (ChatSync) this.first;
                    Store.Talk findTalk = chatStore.findTalk(intValue);
                    if (findTalk != null) {
                        // This is launched on the scope in third, and invoke returns without
                        // waiting for it: the call that waited for the permissions starts.
                        boolean video = (Boolean) pair.getSecond();
                        w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.third, null, 0, (s, c) -> new ReloadTalk(chatStore, findTalk, video).run((kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Store.Talk talk = (Store.Talk) input;
                Intrinsics.checkNotNullParameter(talk, "it");
                int uin = talk.getUin();
                // Every talk opened here pushes a ThemeIndex for its uin onto the stack, whether
                // or not it has unread letters.
                ThemeIndex themeIndex = new ThemeIndex(uin);
                StackState stackState = (StackState) this.second;
                stackState.add(themeIndex);
                ChatSync readStore = (ChatSync) this.first;
                // Only talks with unread letters change their read state. The old seen count is
                // stored in clientStates under the uin before seen moves to the letter count, and
                // persist saves it. Example: 12 letters with seen at 9 stores 9, then sets seen to
                // 12.
                if (talk.getUnread() != 0) {
                    readStore.clientStates.put(talk.getUin(), talk.getSeen());
                    talk.setSeen(talk.getLetters().size());
                    readStore.persist();
                }
                int talkUin = talk.getUin();
                Context context = (Context) this.third;
                Intrinsics.checkNotNullParameter(context, "context");
                new V1.N_2(context).a(talkUin);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) input;
                Intrinsics.checkNotNullParameter(function1, "answer");
                List languages = LocaleHelper.supportedLanguages;
                // The prompt text comes from a fixed resource id through LocaleHelper, using the
                // context in third.
                String prompt = LocaleHelper.getLocalizedString((Context) this.third, 2131820645, new Object[0]);
                ChatLambda chatLambda = new ChatLambda(function1, 5, (ChatSync) this.first);
                PasscodeController passcodeController = (PasscodeController) this.second;
                MainActivity activity = passcodeController.activity;
                // When the p0.i0_2 check on getAnyAllowed returns 0, the user is prompted and
                // chatLambda gets the result. Otherwise chatLambda runs at once with true, so the
                // answer callback is reached without any prompt.
                if (new p0.i0_2(new H1.b_2(activity)).a(passcodeController.getAnyAllowed()) == 0) {
                    passcodeController.authenticate(prompt, (Function1) chatLambda);
                } else {
                    chatLambda.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                Map privates = (Map) input;
                Intrinsics.checkNotNullParameter(privates, "privates");
                ChatSync bookStore = (ChatSync) this.first;
                Store.Book book = bookStore.book;
                // The store's current book takes priority; the book in second is used only when
                // the store has none.
                if (book == null) {
                    book = (Store.Book) this.second;
                }
                book.getOneTimePrivate().putAll(privates);
                // The same book that received the keys is saved, together with the byte array held
                // in third.
                bookStore.storage.saveBook(book, (byte[]) this.third);
                return Unit.INSTANCE;
            case 4:
                Q3.b_2 remoteConfig = (Q3.b_2) this.first;
                String currentServer = ServerConfig.primaryServer;
                Context configContext = (Context) this.second;
                SharedPreferences sharedPreferences = (SharedPreferences) this.third;
                Boolean fetched = (Boolean) input;
                String serverUrl = v4.l_2.z0(remoteConfig.c("server_url")).toString();
                String helpUrl = v4.l_2.z0(remoteConfig.c("help_url")).toString();
                String serverAlt = v4.l_2.z0(remoteConfig.c("server_alt")).toString();
                String serverUrlSigned = v4.l_2.z0(remoteConfig.c("server_url_signed")).toString();
                String serverAltSigned = v4.l_2.z0(remoteConfig.c("server_alt_signed")).toString();
                if (serverUrlSigned.length() > 0) {
                    Intrinsics.checkNotNull(configContext);
                    String signedServer = ServerConfig.loadSignedConfig(configContext, serverUrlSigned, "server_url");
                    if (signedServer != null && v4.s_2.S(signedServer, "https://", false) && ServerConfig.overrideServer == null) {
                        ServerConfig.primaryServer = signedServer;
                        Server.Companion.setHome(signedServer);
                        sharedPreferences.edit().putString("server_url", signedServer).apply();
                    }
                }
                if (serverAltSigned.length() > 0) {
                    Intrinsics.checkNotNull(configContext);
                    String signedAlt = ServerConfig.loadSignedConfig(configContext, serverAltSigned, "server_alt");
                    if (signedAlt != null) {
                        Iterable parts = v4.l_2.r0(signedAlt, new String[]{","}, 0, 6);
                        ArrayList trimmed = new ArrayList(a4.o_2.a0(parts, 10));
                        Iterator it2 = parts.iterator();
                        while (it2.hasNext()) {
                            trimmed.add(v4.l_2.z0((String) it2.next()).toString());
                        }
                        ArrayList secure = new ArrayList();
                        Iterator it3 = trimmed.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            Object next = it3.next();
                            String candidate = (String) next;
                            if (v4.s_2.S(candidate, "https://", false)) {
                                secure.add(next);
                            }
                        }
                        ServerConfig.signedConfig = a4.m_2.q0(secure, ",", null, null, null, 62);
                        sharedPreferences.edit().putString("server_alt", ServerConfig.signedConfig).apply();
                    }
                }
                // The unsigned server values go to ServerUrlUpdater on a new thread, which runs
                // judgeNode checks. This branch does not wait for it, so the updater's writes to
                // primaryServer and "server_alt" can land after the rest of this branch has
                // finished.
                ServerUrlUpdater serverUrlUpdater = new ServerUrlUpdater(serverUrlSigned, serverUrl, configContext, sharedPreferences, serverAltSigned, serverAlt);
                new Thread(serverUrlUpdater).start();
                String helpUrlSigned = v4.l_2.z0(remoteConfig.c("help_url_signed")).toString();
                // The help URL resolves from its plain and signed values together. A null result
                // leaves fallbackServer and "help_url" as they were.
                String resolvedHelp = ServerConfig.resolveServerUrl(configContext, helpUrl, helpUrlSigned, "help_url");
                if (resolvedHelp != null) {
                    ServerConfig.fallbackServer = resolvedHelp;
                    sharedPreferences.edit().putString("help_url", resolvedHelp).apply();
                }
                int build = (int) remoteConfig.b();
                String resolvedAndroid = ServerConfig.resolveServerUrl(configContext, v4.l_2.z0(remoteConfig.c("android_url")).toString(), v4.l_2.z0(remoteConfig.c("android_url_signed")).toString(), "android_url");
                if (resolvedAndroid == null) {
                    resolvedAndroid = "";
                }
                if (build > 0 && v4.s_2.S(resolvedAndroid, "https://", false)) {
                    sharedPreferences.edit().putInt("android_build", build).putString("android_version", v4.l_2.z0(remoteConfig.c("android_version")).toString()).putString("android_url", resolvedAndroid).putString("android_note", v4.l_2.z0(remoteConfig.c("android_note")).toString()).apply();
                    ServerConfig.refreshUpdateInfo(false);
                }
                return Unit.INSTANCE;
            case 5:
                I1.A_2 textValue = (I1.A_2) input;
                Intrinsics.checkNotNullParameter(textValue, "next");
                EmojiBoardState emojiBoardState = (EmojiBoardState) this.first;
                emojiBoardState.textState.setValue(textValue);
                C1.f_2 text = textValue.a;
                // The comparison is against the fixed string captured in second, not against the
                // previous currentText. The text state is set on every call, but currentText and
                // the callback in third change only when the new text differs from that string.
                if (!Intrinsics.areEqual(text.a, (String) this.second)) {
                    String newText = text.a;
                    Intrinsics.checkNotNullParameter(newText, "<set-?>");
                    emojiBoardState.currentText = newText;
                    ((Function1) this.third).invoke(newText);
                }
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((J0.J_2) input, "$this$DisposableEffect");
                StickerPanelState stickerPanelState = (StickerPanelState) this.third;
                J0.b0_2 panelState = (J0.b0_2) this.second;
                // The forwarder is added through lifecycleOwner.h().a. The returned H0.a_2
                // receives the same owner, forwarder and panel state and serves as this effect's
                // dispose result.
                LifecycleForwarder lifecycleForwarder = new LifecycleForwarder(stickerPanelState, 0, panelState);
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.first;
                lifecycleOwner.h().a(lifecycleForwarder);
                return new H0.a_2(lifecycleOwner, lifecycleForwarder, stickerPanelState, 3);
            case 7:
                MediaType tab = (MediaType) input;
                Intrinsics.checkNotNullParameter(tab, "next");
                EmojiBoardState tabBoardState = (EmojiBoardState) this.first;
                // The calls on second and on the controller happen only while the keyboard is
                // open; a null controller is skipped.
                if (tabBoardState.isKeyboardOpen()) {
                    a1.h_2.a((a1.h_2) this.second);
                    u1.K0_2 controller = tabBoardState.controller;
                    if (controller != null) {
                        ((u1.h0_2) controller).a();
                    }
                }
                // Choosing EMOJI also animates the SwipeState in third back to 0 before the tab
                // state changes.
                if (tab == MediaType.EMOJI) {
                    ((SwipeState) this.third).animateTo(0.0f, false);
                }
                tabBoardState.currentTab.setValue(tab);
                // The tab is saved by its enum name, so renaming a MediaType constant loses the
                // saved choice.
                tabBoardState.prefs.edit().putString("tab", tab.name()).apply();
                return Unit.INSTANCE;
            case 8:
                n0.h_2 lazyScope = (n0.h_2) input;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(14);
                List list = (List) this.first;
                // The list size is read once, when this LazyColumn content is built. Keys, item
                // access and ChatListContent all read from the same list, and one more entry from
                // SecondaryComposables.ContentLambda follows the items.
                int size = list.size();
                G0.e0_2 keyFactory = new G0.e0_2(valueMapper, 23, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(7, list);
                lazyScope.p(size, keyFactory, listItemAccessor, new R0.a_2(-632812321, new ChatListContent(list, (T0.s_2) this.second, (Function0) this.third, 2), true));
                n0.h_2.o(lazyScope, null, SecondaryComposables.ContentLambda, 3);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((J0.J_2) input, "$this$DisposableEffect");
                Context sensorContext = (Context) this.first;
                Object systemService = sensorContext.getSystemService("sensor");
                // A missing or unexpected service gives a null manager. The sensor is then null
                // too, and no registration happens here.
                SensorManager sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
                Sensor defaultSensor = sensorManager != null ? sensorManager.getDefaultSensor(11) : null;
                SensorListener sensorListener = new SensorListener((LocationState) this.third, 1, sensorContext);
                // The flag is shared by the lifecycle handler, the check below and the returned
                // SensorRegistration, so all three see whether the listener is currently
                // registered.
                Ref.BooleanRef registered = new Ref.BooleanRef();
                LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(registered, defaultSensor, sensorManager, sensorListener, 1);
                androidx.lifecycle.v_2 sensorOwner = (androidx.lifecycle.v_2) this.second;
                sensorOwner.h().a(lifecycleEventHandler);
                // If the lifecycle is already at RESUMED or later when the effect starts,
                // registration happens here right away, unless it is already registered or there
                // is no sensor. The flag stores registerListener's result.
                if (sensorOwner.h().d.compareTo(androidx.lifecycle.o_2.RESUMED) >= 0 && !registered.element && defaultSensor != null) {
                    registered.element = sensorManager.registerListener(sensorListener, defaultSensor, 2);
                }
                return new SensorRegistration(sensorOwner, lifecycleEventHandler, registered, sensorManager, sensorListener);
            case 10:
                J0.b0_2 targetState = (J0.b0_2) this.third;
                J0.b0_2 sourceState = (J0.b0_2) this.second;
                // The FloatAnimator runs on the scope in first, with second as source and third as
                // target; this branch returns without waiting for it.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.first, null, 0, (s, c) -> new FloatAnimator(sourceState, targetState).invoke((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            case 11:
                // The order is fixed: the sharing flag is set first, then the callback in second
                // runs, then the callback in third receives the same Boolean.
                Boolean allowed = (Boolean) input;
                ((Store.Me) this.first).setSharingAllowed(allowed.booleanValue());
                ((Function0) this.second).invoke();
                ((Function1) this.third).invoke(allowed);
                return Unit.INSTANCE;
            case 12:
                c1.P_2 layer = (c1.P_2) input;
                J0.S0_2 state = (J0.S0_2) this.third;
                // The state value is applied through layer.b only while it is below 0.999.
                if (((Number) state.getValue()).floatValue() < 0.999f) {
                    layer.b(((Number) state.getValue()).floatValue());
                }
                float floatValue = ((Number) ((g0.e_2) this.first).d()).floatValue();
                // Once progress reaches 0.999 the branch stops, leaving the layer with only the
                // step above applied.
                if (floatValue >= 0.999f) {
                    return Unit.INSTANCE;
                }
                Store.Letter letter = (Store.Letter) this.second;
                // Example at progress 0.5: for the user's own letter, b gets 0.35 + 0.65×0.5 =
                // 0.675, and i and j get 0.55 + 0.45×0.5 = 0.775. For other letters, b gets 0.5,
                // and i and j get 0.9 + 0.1×0.5 = 0.95. At progress 1 both kinds reach 1.
                layer.b(letter.getMine() ? (0.65f * floatValue) + 0.35f : floatValue);
                float f = (1.0f - (letter.getMine() ? 0.55f : 0.9f)) * floatValue;
                float mine = letter.getMine() ? 0.55f : 0.9f;
                layer.i(f + mine);
                layer.j(f + mine);
                layer.n(c1.M_2.i(letter.getMine() ? 1.0f : 0.0f, 1.0f));
                if (letter.getMine()) {
                    // Only the user's own letters get t, set to 40 × (1 − progress) times
                    // layer.getV().a(), which falls to 0 at progress 1.
                    layer.t(layer.getV().a() * 40 * (1.0f - floatValue));
                }
                return Unit.INSTANCE;
            case 13:
                AppColors appColors = (AppColors) this.second;
                J0.S0_2 glowState = (J0.S0_2) this.third;
                e1.d_2 drawScope = (e1.d_2) input;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The outline is built for a size 2×inset larger in each dimension than the draw
                // area. Drawing is shifted back by inset so the larger outline surrounds the
                // content.
                float inset = drawScope.A(5);
                float width = b1.f_2.d(drawScope.d());
                float doubled = 2 * inset;
                long outlineSize = F.g_2.c(width + doubled, b1.f_2.b(drawScope.d()) + doubled);
                O1.k_2 layoutDirection = drawScope.getLayoutDirection();
                c1.I_2 outline = ((c1.T_2) this.first).a(outlineSize, layoutDirection, drawScope);
                float offset = -inset;
                ((R3.p_2) drawScope.H().b).H(offset, offset);
                // The finally block undoes the shift even if drawing throws, so later drawing in
                // this scope is not left offset. The glow value is scaled by 0.16, so a glow of 1
                // passes 0.16 to c1.u_2.c.
                try {
                    long highlight = appColors.highlight;
                    c1.M_2.m(drawScope, outline, c1.u_2.c(((Number) glowState.getValue()).floatValue() * 0.16f, highlight));
                } finally {
                    R3.p_2 transform = (R3.p_2) drawScope.H().b;
                    float back = -offset;
                    transform.H(back, back);
                }
                return Unit.INSTANCE;
            case 14:
                Store.Letter sentLetter = (Store.Letter) input;
                Intrinsics.checkNotNullParameter(sentLetter, "letter");
                ((J0.b0_2) this.second).setValue(Boolean.FALSE);
                // The state in second is set to false before the DelayedLetterCallback is launched
                // on the scope in third; this branch returns without waiting for it.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.third, null, 0, new DelayedLetterCallback((Function1) this.first, sentLetter, null), 3);
                return Unit.INSTANCE;
            case 15:
                J0.b0_2 openState = (J0.b0_2) this.second;
                List attachments = AttachmentFieldKt.getAttachments();
                // When second holds a string, the only effect is clearing it. Otherwise the calls
                // on first and the keyboard run, and the shared EmojiBoardState instance is
                // refreshed only if it exists and is loading.
                if ((String) openState.getValue() != null) {
                    openState.setValue(null);
                } else {
                    a1.h_2.a((a1.h_2) this.first);
                    u1.K0_2 keyboard = (u1.K0_2) this.third;
                    if (keyboard != null) {
                        ((u1.h0_2) keyboard).a();
                    }
                    EmojiBoardState instance = EmojiBoardState.instance;
                    EmojiBoardState loadingState = null;
                    if (instance != null) {
                        if (instance.isLoading()) {
                            loadingState = instance;
                        }
                        if (loadingState != null) {
                            loadingState.refreshState();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                ChatMutes.Span span = (ChatMutes.Span) input;
                ((J0.b0_2) this.second).setValue(null);
                ((Function2) this.first).invoke((Store.Talk) this.third, span);
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke(Integer.valueOf(((Integer) input).intValue()));
                ((J0.b0_2) this.second).setValue("");
                // The callback receives the input number first, then second is reset to an empty
                // string, then a1.h_2.a runs on third.
                a1.h_2.a((a1.h_2) this.third);
                return Unit.INSTANCE;
        }
    }
}
